/*
 * Renders TextTagItemData as a row with a title and an optional tag. bind stores the item, fills
 * the views, sends row taps to onTextTagClicked, and gives the tag a SnippetClickListener built
 * with kind 19, its click action and the holder. showTooltip and showGenericTooltip pass the
 * stored item's id, the anchor view and the action's data, cast to the tooltip type each one
 * expects, to the interaction. Because the interaction is optional, taps do nothing when it is
 * null.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ToggleAppAppearanceData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Shows a [TextTagItemData]: its title, and a tag whose action may open a tooltip or switch the
 * app's appearance.
 */
class TextTagItemViewRenderer(private val interaction: Interaction?) :
    ViewRenderer<TextTagItemData, TextTagItemViewRenderer.TextTagItemViewHolder>(TextTagItemData::class.java) {

    /**
     * Of these callbacks, the holder calls only onTextTagClicked, onTooltipActionClicked and
     * onTooltipContainerClicked.
     */
    interface Interaction {
        fun onTextTagClicked(data: TextTagItemData)
        fun onToggleAppearanceClicked(view: View?, data: ToggleAppAppearanceData?)
        fun onBottomContainerClicked(clickAction: ActionItemData)
        fun onTooltipActionClicked(id: String?, view: View?, data: TooltipActionData?)
        fun onTooltipContainerClicked(id: String?, view: View?, container: ZTooltipDataContainer?)
    }

    override fun createViewHolder(parent: ViewGroup): TextTagItemViewHolder =
        TextTagItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_text_tag_item, parent, false),
            interaction
        )

    override fun bindView(item: TextTagItemData, holder: TextTagItemViewHolder) {
        holder.bind(item)
    }

    class TextTagItemViewHolder(val view: View, val listener: Interaction?) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.requireViewById(R.id.text_tag_title)
        /**
         * The tag is shown only when the item has tag data.
         */
        private val tag: ZTag = view.requireViewById(R.id.text_tag_tag)

        /**
         * bind sets this, so the tooltip methods report the id of the item now bound.
         */
        var textTagItemData: TextTagItemData? = null

        fun bind(data: TextTagItemData) {
            textTagItemData = data
            title.text = data.title?.text
            tag.setTagData(data.tag)
            // Hiding the tag when it is null keeps a reused row from showing the previous item's
            // tag.
            tag.visibility = if (data.tag == null) View.GONE else View.VISIBLE
            view.setOnClickListener { listener?.onTextTagClicked(data) }
            // A tag without a click action gets a null listener, which clears any listener left
            // from a previous item.
            tag.setOnClickListener(data.tag?.clickAction?.let { SnippetClickListener(19, it, this) })
        }

        /**
         * Opens the tooltip that the action carries, anchored on [view].
         */
        fun showTooltip(view: View, clickAction: ActionItemData) {
            // Action data of any other type becomes null through the safe cast instead of
            // throwing.
            listener?.onTooltipActionClicked(textTagItemData?.id, view, clickAction.actionData as? TooltipActionData)
        }

        /**
         * Opens the generic tooltip that the action carries, anchored on [view].
         */
        fun showGenericTooltip(view: View, clickAction: ActionItemData) {
            // Works like showTooltip but for ZTooltipDataContainer. Data of another type is passed
            // on as null.
            listener?.onTooltipContainerClicked(textTagItemData?.id, view, clickAction.actionData as? ZTooltipDataContainer)
        }
    }
}
