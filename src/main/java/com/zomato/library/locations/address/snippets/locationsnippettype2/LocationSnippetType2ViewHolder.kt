/*
 * A RecyclerView holder that inflates its own row layout into the given parent without attaching
 * it, and shows a saved location's title, subtitle and icon. Both click listeners are set once in
 * init and read itemData at tap time. After bind they report the data of the current position, and
 * before any bind they report null.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import java.io.Serializable

data class LocationSnippetType2Data(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val rightIcon: IconData? = null
) : Serializable

/**
 * A saved location in a list; the row and its right icon each report their tap.
 */
class LocationSnippetType2ViewHolder(
    parent: ViewGroup,
    val listener: Listener?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.location_snippet_type2_view_holder, parent, false)
) {

    interface Listener {
        fun onLocationSnippetType2Clicked(data: LocationSnippetType2Data?)
        fun onLocationSnippetType2RightIconClicked(data: LocationSnippetType2Data?)
    }

    var itemData: LocationSnippetType2Data? = null
        private set

    /**
     * Views are looked up once per holder. requireViewById throws if the inflated layout lacks any
     * of the three ids.
     */
    private val title: TextView = ViewCompat.requireViewById(itemView, R.id.location_type2_title)
    private val subtitle: TextView = ViewCompat.requireViewById(itemView, R.id.location_type2_subtitle)
    private val rightIcon: TextView = ViewCompat.requireViewById(itemView, R.id.location_type2_right_icon)

    init {
        itemView.setOnClickListener { listener?.onLocationSnippetType2Clicked(itemData) }
        // The icon listener gets the whole item data rather than an action, so the listener
        // decides what the icon does. Being a clickable child, the icon takes its own taps instead
        // of the row.
        rightIcon.setOnClickListener { listener?.onLocationSnippetType2RightIconClicked(itemData) }
    }

    fun bind(data: LocationSnippetType2Data?) {
        itemData = data
        ContextActivityUtils.setTextData(title, ZTextData.create(23, data?.title))
        ContextActivityUtils.setTextData(subtitle, ZTextData.create(13, data?.subtitle))
        ContextActivityUtils.setIconData(rightIcon, data?.rightIcon)
    }
}
