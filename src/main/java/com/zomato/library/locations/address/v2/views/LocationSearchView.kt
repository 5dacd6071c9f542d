/*
 * A text-view search bar that shows the data's placeholder as its hint. Each setData replaces the
 * click listener with a SwitchClickListener built from 2, this view and the new data, so a tap
 * refers to the data set last.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * The location search bar; a tap asks [listener] to open the search.
 */
class LocationSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onLocationSearchClicked(data: LocationSearchViewData)
    }

    var listener: Listener? = null

    fun setData(data: LocationSearchViewData) {
        hint = data.placeholder
        setOnClickListener(SwitchClickListener(2, this, data))
    }
}
