/*
 * Shows a title above a ZButton and routes button taps through a shared click listener made with
 * kind 21. The button's data comes from the "right_button" JSON key, but the layout is vertical,
 * so the button sits below the title. setData stores the whole model in snippetData before filling
 * the views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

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

/**
 * Gson model whose button field is keyed "right_button"; a missing key leaves it null.
 */
data class V3ImageTextSnippetDataType81(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 81; its right button goes to [listener] (kind 21).
 */
class ZV3ImageTextSnippetType81 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type81Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType81> {

    interface V3Type81Listener {
        fun onV3ImageTextSnippetType81ButtonClicked(clickAction: ActionItemData?)
    }

    var snippetData: V3ImageTextSnippetDataType81? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // Only the button gets a listener here; the title area has none.
        button.setOnClickListener(V3Type82ClickListener(this, 21))
    }

    override fun setData(data: V3ImageTextSnippetDataType81?) {
        snippetData = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.rightButton)
    }
}
