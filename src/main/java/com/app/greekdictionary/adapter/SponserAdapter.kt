/*
 * Fills a RecyclerView with one sponsor row per entry of items. onCreateViewHolder inflates the
 * row layout with the supplied context, and onBindViewHolder passes the entry at the given
 * position to ViewHolder.bind. bind writes the name and description into the row and makes the
 * whole row open the sponsor link. The item count is the list size, so an empty list shows no
 * rows.
 */
package com.app.greekdictionary.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.greekdictionary.R
import com.app.greekdictionary.model.SponsModel

class SponserAdapter(
    val items: List<SponsModel.SponserBean>,
    val context: Context
) : RecyclerView.Adapter<SponserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sponser_ad, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], context, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding during scrolling only sets text
     * and the click listener.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titalTxt: TextView = itemView.findViewById(R.id.sponser_title)
        val detailTxt: TextView = itemView.findViewById(R.id.sponser_desc)
        val item_detail_image: ImageView = itemView.findViewById(R.id.sponser_image)

        /**
         * The click listener is replaced on every bind, so a recycled row opens the link of the
         * entry it currently shows.
         */
        fun bind(data: SponsModel.SponserBean, context: Context, pos: Int) {
            titalTxt.text = data.sponser_name
            detailTxt.text = data.sponser_detail

            // Tapping the row opens the sponsor link
            itemView?.setOnClickListener(View.OnClickListener {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data.sponser_link)
                    )
                )
            })
        }
    }
}
