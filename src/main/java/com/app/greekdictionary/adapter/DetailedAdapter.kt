package com.app.greekdictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.greekdictionary.R
import com.app.greekdictionary.gre_fragment.DetailedFragment
import com.app.greekdictionary.model.DataClass

class DetailedAdapter(val items : List<DataClass>, val context: Context) : RecyclerView.Adapter<DetailedAdapter.ViewHolder>() {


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

       holder.titalTxt.text= items[position].word

        holder?.itemView?.setOnClickListener {
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentholder, DetailedFragment.newInstance(items[position].word!!, "")).addToBackStack("").commit()

        }

    }

    /*this class holds the views of one item of the list*/
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The lookup throws if item_detail_textview has no item_home_first view.
         */
        val titalTxt: TextView = view.findViewById(R.id.item_home_first)



    }
}
