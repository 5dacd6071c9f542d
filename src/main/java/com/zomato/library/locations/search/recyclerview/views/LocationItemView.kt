/*
 * Inflates a vertical row with a title, a subtitle and a menu icon, and binds a LocationItemData
 * into them. setData binds at once while the view is attached; otherwise it stores the data and
 * posts runPendingUpdate, which takes the stored data and calls setData again. A tap on the row
 * goes to listener with the data bound at that moment. A click on the menu icon goes to a
 * SwitchClickListener built with this view.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/**
 * A location search result: title and subtitle, with a tap reported to the listener; its menu
 * lists the result's actions.
 */
class LocationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Binds the data that arrived while the view was detached.
         */
        @JvmStatic
        fun runPendingUpdate(view: LocationItemView) {
            val pending = view.pendingData ?: return
            // The field is cleared before rebinding, so a second queued post finds nothing and
            // returns early. If the view is still detached, setData stores the data again and
            // posts another attempt.
            view.pendingData = null
            view.setData(pending)
        }
    }

    interface Listener {
        fun onLocationItemClicked(item: LocationItemData)
    }

    var listener: Listener? = null

    var locationItemData: LocationItemData? = null
        private set

    private var pendingData: LocationItemData? = null
    private val titleView: TextView
    private val subtitleView: TextView
    private val menuView: View

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_location_item_view, this, true)
        titleView = requireViewById(R.id.location_item_title)
        subtitleView = requireViewById(R.id.location_item_subtitle)
        menuView = requireViewById(R.id.location_item_menu)
        menuView.setOnClickListener(SwitchClickListener(5, context, this))
        // Does nothing until data is bound, because locationItemData is null before that.
        setOnClickListener { locationItemData?.let { listener?.onLocationItemClicked(it) } }
    }

    fun setData(data: LocationItemData?) {
        if (!isAttachedToWindow) {
            pendingData = data
            post { runPendingUpdate(this) }
            return
        }
        locationItemData = data
        titleView.text = data?.title
        subtitleView.text = data?.subtitle
        // Empty and null subtitles both collapse the line. The menu below likewise hides when
        // there are no actions.
        subtitleView.visibility = if (data?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        menuView.visibility = if (data?.actionsList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
