package com.app.greekdictionary.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.R
import com.app.greekdictionary.gre_act.Gre_DetailActivity
import com.app.greekdictionary.model.DataClass

class DatabaseAdapter(val items : List<DataClass>, val context: Context) : RecyclerView.Adapter<DatabaseAdapter.ViewHolder>() {


    /*this method is returning the view for each item in the list*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_first_recycler, parent, false))
    }

    /*this method is giving the size of the list*/
    override fun getItemCount(): Int {

        return items.size
    }

    /*this method is binding the each item of the list*/
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.titalTxt.text= items[position].word

        holder?.itemView?.setOnClickListener {
            // context must be an Activity, because starting an activity from another context needs
            // FLAG_ACTIVITY_NEW_TASK.
            var intent= Intent(context, Gre_DetailActivity::class.java)
            // Throws NullPointerException on tap if word is null; a null word still binds, as
            // empty text.
            intent.putExtra("selectedword",items[position].word!!)
            context.startActivity(intent)
        }

    }

    /*this class holds the views of one item of the list*/
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The lookup throws if item_first_recycler has no item_home_first view.
         */
        val titalTxt: TextView = view.findViewById(R.id.item_home_first)



    }
}
