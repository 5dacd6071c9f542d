/*
 * Defines the title-and-button row data and its renderer. createViewHolder inflates the row
 * layout, and the ViewHolder looks up its title and ZButton once. bindView applies the title text
 * and button data, then sets a fresh click listener that passes the button's click action to
 * Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * A title with a button beside it.
 */
data class TextButtonSnippetType2Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
) : UniversalRvData

/**
 * Shows a [TextButtonSnippetType2Data]; the button's tap hands its click action to [interaction].
 */
class TextButtonSnippetType2VR(private val interaction: Interaction?) :
    BaseViewRenderer<TextButtonSnippetType2Data, TextButtonSnippetType2VR.ViewHolder>(TextButtonSnippetType2Data::class.java) {

    interface Interaction {
        fun onTextButtonSnippetType2Clicked(clickAction: ActionItemData?)
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView adds the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_text_button_snippet_type2, parent, false))

    override fun bindView(item: TextButtonSnippetType2Data, holder: ViewHolder) {
        holder.title.applyTextData(item.title)
        holder.button.setButtonData(item.button)
        // Reset on every bind and capturing this item, so a recycled holder reports its current
        // row. A null button passes a null action.
        holder.button.setOnClickListener { interaction?.onTextButtonSnippetType2Clicked(item.button?.clickAction) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks these ids, so a layout mismatch fails when
         * the holder is created rather than on bind.
         */
        val title: TextView = view.requireViewById(R.id.text_button_type2_title)
        val button: ZButton = view.requireViewById(R.id.text_button_type2_button)
    }
}
