/*
 * Text view for one pinned location. setData stores the item and sets its text and alpha. The
 * click listener reads that stored item, so taps before setData do nothing. onItemClicked notifies
 * the listener only for an item with a location and an identifier that is not disabled.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.R

/**
 * One pinned location chip in the location search list.
 */
class PinnedInnerLocationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onPinnedLocationClicked(item: PinnedLocationItemData)
    }

    var listener: Listener? = null

    var locationItem: PinnedLocationItemData? = null
        private set

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.features_spacing_extra)
        // The vertical padding is half the horizontal padding, using integer division.
        setPadding(padding, padding / 2, padding, padding / 2)
        setOnClickListener { view -> locationItem?.let { onItemClicked(view, it) } }
    }

    fun setData(item: PinnedLocationItemData?) {
        locationItem = item
        text = item?.title
        // The item is dimmed only when it does not deliver and asks for the disabled look. For
        // example, delivers false with show_disabled true gives 0.5, while show_disabled null
        // gives 1.
        alpha = if (item != null && !item.delivers && item.shouldShowPinnedAddressDisabled()) 0.5f else 1f
    }

    fun onItemClicked(view: View, item: PinnedLocationItemData) {
        if (item.zomatoLocation != null && item.identifier != null && (item.delivers || !item.shouldShowPinnedAddressDisabled())) {
            listener?.onPinnedLocationClicked(item)
        }
    }
}
