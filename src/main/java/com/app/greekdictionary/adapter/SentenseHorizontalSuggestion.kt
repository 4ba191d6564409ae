package com.app.greekdictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.R
import java.util.Locale

class SentenseHorizontalSuggestion(val items : List<String>, val context: Context,val clickListener: (String, Int) -> Unit) : RecyclerView.Adapter<SentenseHorizontalSuggestion.ViewHolder>() {



    /*this method is returning the view for each item in the list*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizontal_suggestion, parent, false))
    }

    /*this method is giving the size of the list*/
    override fun getItemCount(): Int {

        return items.size
    }

    /*this method is binding the each item of the list*/
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.bind(items[position], context, position,clickListener)

    }

    /*this class holds the views of one item of the list*/
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        val titalTxt: TextView = view.findViewById(R.id.title_name)

        /*this binds the text and the clicks of the item*/
        fun bind(name : String, context: Context, pos : Int,clickListener: (String, Int) -> Unit){

            // Only the shown text is uppercased; clickListener still receives the name as stored
            // in items.
            titalTxt.text = name.uppercase(Locale.getDefault())
            titalTxt.setOnClickListener{
                // pos is the position at bind time, so the list must not change without notifying
                // the adapter.
                clickListener(name, pos)

            }

            // The title keeps its own listener, so only taps outside the title show this Toast.
            itemView.setOnClickListener{

                Toast.makeText(context, "$pos ", Toast.LENGTH_LONG).show()

            }
        }
    }
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)

    }
}
