package com.app.greekdictionary.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.R
import com.app.greekdictionary.model.SentenseClass

class ExampleArrayListAdapter(val items : ArrayList<SentenseClass>, val context: Context) : RecyclerView.Adapter<ExampleArrayListAdapter.ViewHolder>() {


    /*this method is returning the view for each item in the list*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_example_detail_textview, parent, false))
    }

    /*this method is giving the size of the list*/
    override fun getItemCount(): Int {

        return items.size
    }

    /*this method is binding the each item of the list*/
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null english or translate shows as empty text.
        holder.englishTxt.text= items[position].english
        holder.translateTxt.text= items[position].translate

        // Logs every bind, so fast scrolling writes one log line per row shown.
        Log.e("pos","=>"+items[position].toString())

        holder.bind(items[position], context, position)
    }

    /*this class holds the views of one item of the list*/
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The lookups throw if item_example_detail_textview lacks either id.
         */
        val englishTxt: TextView = view.findViewById(R.id.item_english_exm)
        val translateTxt: TextView = view.findViewById(R.id.item_translate_exm)


        fun bind(cate : SentenseClass, context: Context, pos : Int){
        }
    }
}
