package com.app.greekdictionary.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.R
import com.app.greekdictionary.gre_act.Gre_DetailActivity
import com.app.greekdictionary.gre_act.Gre_HomeActivity

class ArrayListAdapter(val items : ArrayList<String>, val context: Context) : RecyclerView.Adapter<ArrayListAdapter.ViewHolder>() {


    /*this method is returning the view for each item in the list*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_textview, parent, false))
    }

    /*this method is giving the size of the list*/
    override fun getItemCount(): Int {

        return items.size
    }

    /*this method is binding the each item of the list*/
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.titalTxt.text= items[position]
        Log.e("pos","=>"+items[position])
        // bind comes first, so the listener set below, which opens the detail, replaces its toast.
        holder.bind(items[position], context, position)

        holder?.itemView?.setOnClickListener {
            // The lambdas use the position from bind time, so the list must not change without
            // notifying the adapter. context must be an Activity, because starting an activity
            // from another context needs FLAG_ACTIVITY_NEW_TASK.
            var intent= Intent(context, Gre_DetailActivity::class.java)
            intent.putExtra("selectedword",items[position])
            context.startActivity(intent)
        }

        holder.item_detail_image?.setOnClickListener {
            // Only these two activities speak the word; from any other context the tap does
            // nothing.
            if (context is Gre_HomeActivity) {
                context.speakOut(items[position])
            }
            else if (context is Gre_DetailActivity) {
                context.speakOut(items[position])
            }
        }
    }

    /*this class holds the views of one item of the list*/
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The lookups throw if item_detail_textview lacks either id.
         */
        val titalTxt: TextView = view.findViewById(R.id.item_detail_meaning_first)
        val item_detail_image: ImageView = view.findViewById(R.id.item_detail_image)


        /*this binds the click of the item view*/
        fun bind(cate : String, context: Context, pos : Int){
            itemView.setOnClickListener{

                Toast.makeText(context, "$pos ", Toast.LENGTH_LONG).show()

            }
        }
    }
}
