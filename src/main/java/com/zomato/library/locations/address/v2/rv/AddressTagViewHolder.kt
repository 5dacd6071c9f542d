package com.zomato.library.locations.address.v2.rv

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.viewmodels.AddressTagInteraction

/**
 * An address tag chip (Home, Work, ...): a tap toggles it through [interaction], or reports the
 * tap while the chip is disabled; its indicator shows while it is the selected tag.
 */
class AddressTagViewHolder(itemView: View, private val interaction: AddressTagInteraction?) :
    RecyclerView.ViewHolder(itemView) {

    data class AddressTagWithSelection(val addressTag: AddressTag, val isSelected: Boolean, val isEnabled: Boolean = true)

    val selectionIndicator: View = itemView.requireViewById(R.id.address_tag_selection_indicator)
    private val titleView: TextView = itemView.requireViewById(R.id.address_tag_title)
    var addressTagWithSelection: AddressTagWithSelection? = null
        private set

    fun bind(data: AddressTagWithSelection) {
        addressTagWithSelection = data
        titleView.text = data.addressTag.title
        selectionIndicator.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            if (!data.isEnabled) {
                interaction?.onTagClickedWhileDisabled()
            } else {
                interaction?.onTagToggled(data.addressTag, selectionIndicator.visibility != View.VISIBLE)
            }
        }
    }
}
