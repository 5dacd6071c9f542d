/*
 * Maps a title and click action from JSON and shows the title in a vertical layout. The click
 * listener is attached once in init with the view and a kind number, while setData only updates
 * dataItem and the text. The item in place at tap time is therefore the one last bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType21(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 21; a tap is tracked and goes to [listener] (kind 2).
 */
class V3Type21Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type21Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType21> {

    interface V3Type21Listener {
        /**
         * Takes the item together with a flag telling whether the press was a long one.
         */
        fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?, isLongPress: Boolean)
    }

    /**
     * Null until setData runs and replaced on every bind.
     */
    var dataItem: V3ImageTextSnippetDataType21? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        this.setOnClickListener(V3Type82ClickListener(this, 2))
    }

    override fun setData(data: V3ImageTextSnippetDataType21?) {
        dataItem = data
        titleView.text = data?.title?.text
    }
}
