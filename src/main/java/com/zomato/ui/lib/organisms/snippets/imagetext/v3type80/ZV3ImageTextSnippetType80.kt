/*
 * Binds a title into a vertical LinearLayout whose whole surface routes taps through a shared
 * click listener made with kind 20. The listener interface takes the whole model, which the view
 * holds in snippetData after each setData. Binding null clears both that field and the title text.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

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

/**
 * Gson model; absent "title" or "click_action" keys leave the matching field null.
 */
data class V3ImageTextSnippetDataType80(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 80; a tap goes to [listener] (kind 20).
 */
class ZV3ImageTextSnippetType80 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type80Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType80> {

    interface V3Type80Listener {
        fun onV3ImageTextSnippetType80Click(data: V3ImageTextSnippetDataType80?)
    }

    var snippetData: V3ImageTextSnippetDataType80? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // Created once with this view, so rebinding data never replaces it.
        this.setOnClickListener(V3Type82ClickListener(this, 20))
    }

    override fun setData(data: V3ImageTextSnippetDataType80?) {
        snippetData = data
        titleView.text = data?.title?.text
    }
}
