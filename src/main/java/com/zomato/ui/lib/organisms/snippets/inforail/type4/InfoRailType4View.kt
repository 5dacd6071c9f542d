/*
 * Holds the model and view of an info rail with a title and a right icon. The icon's handler of
 * kind 26 is set once, at construction. The rail's own handler of kind 9 is rebuilt on every bind
 * around the bound model.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type4

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class InfoRailType4Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * An info rail of type 4; a tap on its right icon goes to [listener] (kind 26), a tap on the rail
 * to its click action (SnippetClickListener kind 9).
 */
class InfoRailType4View(
    context: Context,
    val listener: InfoRailType4Listener
) : LinearLayout(context), DataBinder<InfoRailType4Data> {

    /**
     * Both callbacks go to a listener that must be given at construction. The rail callback takes
     * a non-null action, while the icon callback takes a nullable one.
     */
    interface InfoRailType4Listener {
        fun onInfoRailType4RightIconClicked(clickAction: ActionItemData?)
        fun onInfoRailType4Clicked(clickAction: ActionItemData)
    }

    var infoRailData: InfoRailType4Data? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    /**
     * A TextView that shows the icon's code as text.
     */
    private val rightIcon = TextView(context).also { addView(it) }

    init {
        rightIcon.setOnClickListener(V3Type82ClickListener(this, 26))
    }

    override fun setData(data: InfoRailType4Data?) {
        infoRailData = data
        titleView.text = data?.title?.text
        rightIcon.text = data?.rightIcon?.code
        // Set on every bind, even with null data, so the rail has a click listener after any
        // setData. Taps on the clickable icon are handled by the icon's own listener, not by this
        // one.
        setOnClickListener(SnippetClickListener(9, data, this))
    }
}
