/*
 * Shows a title and an optional ZButton. Unlike the other snippets here, it builds the button's
 * click listener inside setData from the bound button data, using SnippetClickListener with kind
 * 6. The view keeps no copy of the data, so the listener built on the latest bind is the only
 * place that data lives.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType63(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 63; its bottom button's action goes to [interaction] (kind 6).
 */
class V3ImageTextType63Host(context: Context, var interaction: Interaction? = null) :
    LinearLayout(context), DataBinder<V3ImageTextSnippetDataType63> {

    interface Interaction {
        fun onZV3ImageTextSnippetType63BottomButtonClicked(clickAction: ActionItemData?)
    }

    val titleView = TextView(context).also { addView(it) }
    val bottomButton = ZButton(context).also { addView(it) }

    override fun setData(data: V3ImageTextSnippetDataType63?) {
        titleView.text = data?.title?.text
        val button = data?.bottomButton
        // Example: a null bottomButton gives GONE, setButtonData(null) and a null click listener.
        // A present button gives VISIBLE and a fresh listener holding it, which replaces the
        // previous bind's.
        bottomButton.visibility = if (button == null) View.GONE else View.VISIBLE
        bottomButton.setButtonData(button)
        bottomButton.setOnClickListener(button?.let { SnippetClickListener(6, this, it) })
    }
}
