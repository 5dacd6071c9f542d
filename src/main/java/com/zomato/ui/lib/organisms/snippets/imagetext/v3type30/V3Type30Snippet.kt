/*
 * Stacks a title and a ZButton made from the item's left_button data. Only the button gets a click
 * listener, attached once in init with the snippet and a kind number, so that one listener serves
 * every item bound later. setData records the item before updating the title and passing the
 * button data on.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType30(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("left_button")
    val leftButton: ButtonData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 30; its left button goes to [listener] (kind 4).
 */
class V3Type30Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type30Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType30> {

    interface V3Type30Listener {
        /**
         * Needs a non-null item, so a caller must have a bound snippetData to pass.
         */
        fun onV3ImageTextSnippetType30LeftButtonClicked(data: V3ImageTextSnippetDataType30)
    }

    /**
     * Null until the first setData; each bind overwrites it.
     */
    var snippetData: V3ImageTextSnippetDataType30? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
        button.setOnClickListener(V3Type82ClickListener(this, 4))
    }

    /**
     * With a null item, the title text is cleared and null goes to setButtonData.
     */
    override fun setData(data: V3ImageTextSnippetDataType30?) {
        snippetData = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.leftButton)
    }
}
