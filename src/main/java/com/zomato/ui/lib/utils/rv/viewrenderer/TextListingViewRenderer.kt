/*
 * Inflates one text row per TextListingData. Binding sets the title text and a tap that passes the
 * whole data item to the interaction. The holder looks up its title view once, when it is created,
 * so bind only sets text and the click listener.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Shows a [TextListingData] as one tappable text row.
 */
class TextListingViewRenderer(private val interaction: Interaction?) :
    BaseViewRenderer<TextListingData, TextListingViewRenderer.TextListingViewHolder>(TextListingData::class.java) {

    interface Interaction {
        fun onTextListingClicked(data: TextListingData)
    }

    /**
     * Passing attachToRoot false lets the RecyclerView add the row itself while the parent's
     * layout params still apply.
     */
    override fun createViewHolder(parent: ViewGroup): TextListingViewHolder =
        TextListingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_text_listing_item, parent, false),
            interaction
        )

    override fun bindView(item: TextListingData, holder: TextListingViewHolder) {
        holder.bind(item)
    }

    class TextListingViewHolder(val view: View, private val interaction: Interaction?) : RecyclerView.ViewHolder(view) {
        /**
         * Throws when the holder is created if the inflated layout lacks this id.
         */
        private val title: TextView = view.requireViewById(R.id.text_listing_title)

        fun bind(data: TextListingData) {
            // A null title clears the text, so a reused row shows nothing from its previous item.
            title.text = data.title?.text
            // Set again on every bind, so a tap reports the item now bound, or nothing when the
            // interaction is null.
            view.setOnClickListener { interaction?.onTextListingClicked(data) }
        }
    }
}
