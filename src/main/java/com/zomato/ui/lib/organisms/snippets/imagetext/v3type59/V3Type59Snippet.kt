/*
 * Shows a title above a ZButton and forwards button taps through a shared click listener made with
 * kind 15. Unlike the models with a click_action field, this one has only title and bottom_button.
 * The bound snippetData is therefore the only thing, beyond the button's own data, that a tap can
 * be tied to.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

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

data class V3ImageTextSnippetDataType59(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 59; its bottom button goes to [listener] (kind 15).
 */
class V3Type59Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type59Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType59> {

    interface V3Type59Listener {
        fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?)
    }

    /**
     * Replaced on every setData, including with null, and written nowhere else because the setter
     * is private.
     */
    var snippetData: V3ImageTextSnippetDataType59? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
        button.setOnClickListener(V3Type82ClickListener(this, 15))
    }

    override fun setData(data: V3ImageTextSnippetDataType59?) {
        snippetData = data
        titleView.text = data?.title?.text
        // A null bottomButton is passed through as is. The button stays visible, since nothing
        // here changes its visibility.
        button.setButtonData(data?.bottomButton)
    }
}
