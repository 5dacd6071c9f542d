/*
 * Maps a title and click action from JSON and shows the title in a vertical layout whose click
 * listener is set once at construction. That listener is built before any data exists, so it gets
 * only the view and a kind number; the item that matters on a tap is whatever snippetData holds at
 * that moment.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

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

data class V3ImageTextSnippetDataType82(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 82; a tap goes to [listener] (kind 0).
 */
class ZV3ImageTextSnippetType82 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type82Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType82> {

    interface V3Type82Listener {
        fun onV3ImageTextSnippetType82Clicked(data: V3ImageTextSnippetDataType82?)
    }

    /**
     * Set only by setData; null until the first bind and again after binding null.
     */
    var snippetData: V3ImageTextSnippetDataType82? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // Set here rather than in setData, so rebinding never replaces the listener.
        this.setOnClickListener(V3Type82ClickListener(this, 0))
    }

    override fun setData(data: V3ImageTextSnippetDataType82?) {
        snippetData = data
        titleView.text = data?.title?.text
    }
}
