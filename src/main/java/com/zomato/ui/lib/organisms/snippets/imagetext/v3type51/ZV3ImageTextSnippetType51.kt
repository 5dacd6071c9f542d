/*
 * Puts a title over a ZButton in a vertical LinearLayout and sends taps on the button, not on the
 * rest of the snippet, through a shared click listener made with kind 13. setData keeps the whole
 * bound object in snippetData, then fills the title and passes bottomButton to the button.
 * clickAction is stored but not rendered.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType51(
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
 * A v3 image-text snippet of type 51; its bottom button goes to [listener] (kind 13).
 */
class ZV3ImageTextSnippetType51 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type51Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType51> {

    interface V3Type51Listener {
        fun onV3Type51ButtonClicked(clickAction: ActionItemData?)
    }

    var snippetData: V3ImageTextSnippetDataType51? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // The listener gets this view rather than the button data, so it survives rebinds
        // unchanged.
        button.setOnClickListener(V3Type82ClickListener(this, 13))
    }

    override fun setData(data: V3ImageTextSnippetDataType51?) {
        snippetData = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.bottomButton)
    }
}
