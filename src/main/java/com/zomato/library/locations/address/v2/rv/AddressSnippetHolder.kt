/*
 * A map-screen holder that inflates its own layout and shows a title, an icon and a bottom tag
 * from MapSnippetType3Data. Both click listeners are set once in init and read mapData at tap
 * time, passing the click action of the tag or of the icon. The listener gets null when nothing is
 * bound or that part has no action. The title has no click listener of its own.
 */
package com.zomato.library.locations.address.v2.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import java.io.Serializable

/**
 * The bottom tag supplies both the text shown under the title and its own click action.
 */
data class MapSnippetType3Data(
    val title: TextData? = null,
    val icon: IconData? = null,
    val bottomTag: TagData? = null
) : Serializable

/**
 * An address on the map screen: its title, an icon and a bottom tag, each with its own action.
 */
class AddressSnippetHolder(
    parent: ViewGroup,
    val listener: Listener?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.address_snippet_holder, parent, false)
) {

    interface Listener {
        fun onMapSnippetType3BottomTagClicked(clickAction: ActionItemData?)
        fun onMapSnippetType3IconClicked(clickAction: ActionItemData?)
    }

    var mapData: MapSnippetType3Data? = null
        private set

    private val title: TextView = ViewCompat.requireViewById(itemView, R.id.address_snippet_title)
    /**
     * The icon is drawn into a TextView, like the title and the tag.
     */
    private val icon: TextView = ViewCompat.requireViewById(itemView, R.id.address_snippet_icon)
    private val bottomTag: TextView = ViewCompat.requireViewById(itemView, R.id.address_snippet_bottom_tag)

    init {
        bottomTag.setOnClickListener { listener?.onMapSnippetType3BottomTagClicked(mapData?.bottomTag?.clickAction) }
        icon.setOnClickListener { listener?.onMapSnippetType3IconClicked(mapData?.icon?.clickAction) }
    }

    fun bind(data: MapSnippetType3Data?) {
        mapData = data
        ContextActivityUtils.setTextData(title, ZTextData.create(23, data?.title))
        ContextActivityUtils.setIconData(icon, data?.icon)
        // The tag's text goes through the same text setter as the title, with 13 instead of 23 as
        // the first argument to ZTextData.create.
        ContextActivityUtils.setTextData(bottomTag, ZTextData.create(13, data?.bottomTag?.tagText))
    }
}
