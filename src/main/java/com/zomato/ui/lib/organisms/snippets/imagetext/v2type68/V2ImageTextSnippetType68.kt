/*
 * Binds a JSON-mapped title and click action to a horizontal layout and reports taps through a
 * click listener built on each bind. setData stores the item, shows its title text and replaces
 * the click listener, so the listener always carries the item from the latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import java.io.Serializable

class V2ImageTextSnippetType68Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable

/**
 * A v2 image-text snippet of type 68; a tap hands its data to [interaction] (kind 5).
 */
class V2ImageTextSnippetType68(context: Context, var interaction: Interaction? = null) :
    LinearLayout(context), DataBinder<V2ImageTextSnippetType68Data> {

    /**
     * Gets the bound item on a tap; since interaction is a var, the host can set it after the view
     * is built.
     */
    interface Interaction {
        fun v2ImageTextSnippetType68Clicked(data: V2ImageTextSnippetType68Data?)
    }

    var currentData: V2ImageTextSnippetType68Data? = null
        private set

    val titleView = TextView(context).also { addView(it) }

    override fun setData(data: V2ImageTextSnippetType68Data?) {
        currentData = data
        titleView.text = data?.title?.text
        // A null item passes null here, which drops the listener that held the earlier item.
        setOnClickListener(data?.let { SnippetClickListener(5, this, it) })
    }
}
