/*
 * Shows a title and, on each setData, installs a fresh SnippetClickListener with kind 7, built
 * from the current listener and this view. The listener is read at bind time and passed as a
 * value. Assigning a new listener after setData therefore takes effect only on the next bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType8(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 8; a tap hands its action to [listener] (kind 7).
 */
class V3ImageTextType8Host(context: Context, var listener: V3ImageTextType8Listener? = null) :
    LinearLayout(context), DataBinder<V3ImageTextSnippetDataType8> {

    interface V3ImageTextType8Listener {
        fun onV3ImageTextSnippetType8ItemClicked(clickAction: ActionItemData?)
    }

    /**
     * Written only by setData; bottomButton and clickAction are stored here but not rendered.
     */
    var currentData: V3ImageTextSnippetDataType8? = null
        private set

    val titleView = TextView(context).also { addView(it) }

    override fun setData(data: V3ImageTextSnippetDataType8?) {
        currentData = data
        titleView.text = data?.title?.text
        // Replaces the previous bind's click listener each time, so only one is attached at once.
        setOnClickListener(SnippetClickListener(7, listener, this))
    }
}
