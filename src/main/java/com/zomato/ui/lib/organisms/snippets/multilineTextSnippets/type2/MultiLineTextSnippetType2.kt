package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The sticky bottom container of a multiline text snippet of type 2: its button.
 */
data class MultilineTextType2StickyContainer(
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null
) : Serializable

data class MultiLineTextSnippetDataType2(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("sticky_container")
    val stickyContainer: MultilineTextType2StickyContainer? = null
) : Serializable

/**
 * A multiline text snippet of type 2; a tap on its sticky container's button goes to [listener]
 * as a button tap when the button has an action, else as a tap on the snippet (kind 0).
 */
class MultiLineTextSnippetType2(context: Context, var listener: Listener? = null) : LinearLayout(context) {

    interface Listener {
        fun onMultilineType2BottomContainerButtonClick(button: ButtonData?)
        fun onMultilineType2SnippetClick(data: MultiLineTextSnippetDataType2?)
    }

    var snippetData: MultiLineTextSnippetDataType2? = null
        private set

    val titleView = TextView(context).also { addView(it) }
    val stickyButton = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    fun setData(data: MultiLineTextSnippetDataType2?) {
        snippetData = data
        titleView.text = data?.title?.text
        val container = data?.stickyContainer
        stickyButton.visibility = if (container?.button == null) View.GONE else View.VISIBLE
        stickyButton.setButtonData(container?.button)
        stickyButton.setOnClickListener(container?.let { SnippetClickListener(0, it, this) })
    }
}
