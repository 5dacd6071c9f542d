/*
 * Holds a tracked info rail model with a title and a click action, and a view that shows the
 * title. On each bind the view builds a tap handler of kind 8 around the bound model.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type3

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

/**
 * An info rail of type 3: its title and click action.
 */
class InfoRailType3(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable

/**
 * Shows an info rail of type 3; a tap hands its action to [interaction] (kind 8).
 */
class InfoRailType3Host(context: Context, var interaction: Interaction? = null) :
    LinearLayout(context), DataBinder<InfoRailType3> {

    /**
     * Receives the action together with the whole model it came from.
     */
    interface Interaction {
        fun onInfoRailType3Clicked(clickAction: ActionItemData?, data: InfoRailType3?)
    }

    val titleView = TextView(context).also { addView(it) }

    override fun setData(data: InfoRailType3?) {
        titleView.text = data?.title?.text
        // A new handler is made on each bind around that bind's model. Null data passes null,
        // which removes any earlier click listener.
        setOnClickListener(data?.let { SnippetClickListener(8, it, this) })
    }
}
