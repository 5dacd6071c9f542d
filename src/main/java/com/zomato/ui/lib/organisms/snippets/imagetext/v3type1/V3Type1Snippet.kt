/*
 * Maps a title and click action from JSON and shows the title through an inner view wrapped by an
 * outer snippet. The outer snippet keeps no state of its own: its setData forwards to dataView,
 * which records the item and sets the text. The click listener goes on the outer frame, built with
 * the frame itself and a kind number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType1(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * The view that shows one v3 image-text item; [currentData] is the item last bound.
 */
class V3ImageTextDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType1> {

    /**
     * Written only by setData; null before the first bind and after binding null.
     */
    var currentData: V3ImageTextSnippetDataType1? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    override fun setData(data: V3ImageTextSnippetDataType1?) {
        currentData = data
        titleView.text = data?.title?.text
    }
}

/**
 * A v3 image-text snippet of type 1; a tap is only tracked (kind 1).
 */
class V3Type1Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType1> {

    /**
     * Public, so code holding the outer snippet reads the bound item as dataView.currentData.
     */
    val dataView = V3ImageTextDataView(context).also { addView(it) }

    init {
        setOnClickListener(V3Type82ClickListener(this, 1))
    }

    override fun setData(data: V3ImageTextSnippetDataType1?) {
        dataView.setData(data)
    }
}
