/*
 * Renders V3ImageTextSnippetType34Data items in a RecyclerView through ZV3ImageTextSnippetType34
 * views. Each holder owns one SnippetListener that is created before its view, passed to the view
 * as its interaction, and then handed the view back. That lets the callbacks both resolve click
 * actions with the parent's context and change the view directly. Binding only calls setData; the
 * listener needs no rebinding because each callback takes the item as an argument.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Shows a [V3ImageTextSnippetType34Data] as a row. Its taps run their click actions; the top
 * container expands and collapses the row, and the checkbox keeps its state on the data.
 */
class ZV3ImageTextSnippetType34VR :
    BaseViewRenderer<V3ImageTextSnippetType34Data, ZV3ImageTextSnippetType34VR.ViewHolder>(V3ImageTextSnippetType34Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(parent)

    override fun bindView(item: V3ImageTextSnippetType34Data, holder: ViewHolder) {
        holder.view.setData(item)
    }

    class ViewHolder private constructor(private val listener: SnippetListener) :
        RecyclerView.ViewHolder(ZV3ImageTextSnippetType34(listener.parent.context, interaction = listener)) {

        constructor(parent: ViewGroup) : this(SnippetListener(parent))

        val view = itemView as ZV3ImageTextSnippetType34

        init {
            // Until this runs, the listener's view is null, so a callback fired while the snippet
            // is being built finds no view, and onTopContainerClicked returns early.
            listener.view = view
        }
    }

    private class SnippetListener(val parent: ViewGroup) : V3Type34Listener {

        var view: ZV3ImageTextSnippetType34? = null

        private fun resolve(clickAction: ActionItemData?) {
            ActionItemResolver.resolve(clickAction, parent.context)
        }

        override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
            itemData: V3Type34BottomContainerItemData?,
            parentSnippetId: String?
        ) = resolve(itemData?.rightIcon?.clickAction)

        override fun onTopContainerClicked(data: V3ImageTextSnippetType34Data?) {
            val snippet = view ?: return
            data ?: return
            // Toggles from the stored state: null or false gives collapsed = true, so the first
            // tap on an item with no state hides the main container and turns the icon to 180
            // degrees; true gives false.
            val collapsed = data.isCollapsed != true
            // Kept on the item, so the state lives with the data rather than with the recycled
            // view.
            data.isCollapsed = collapsed
            snippet.mainContainer.visibility = if (collapsed) View.GONE else View.VISIBLE
            snippet.topContainerRightIcon.rotation = if (collapsed) 180f else 0f
            snippet.updateExpandCollapseTitle()
        }

        override fun onRightIconClicked(data: V3ImageTextSnippetType34Data?) = resolve(data?.rightIcon?.clickAction)

        override fun onMainContainerClicked(data: V3ImageTextSnippetType34Data?) = resolve(data?.clickAction)

        override fun onBottomButtonClicked(data: V3ImageTextSnippetType34Data?) = resolve(data?.button?.clickAction)

        override fun onRightButtonClicked(data: V3ImageTextSnippetType34Data?) = resolve(data?.rightButton?.clickAction)

        override fun onSwitchContainerClicked(data: V3ImageTextSnippetType34Data?) = resolve(data?.switchData?.clickAction)

        override fun onSwitchItemClicked(item: V3Type34SwitchItem?) = resolve(item?.clickAction)

        override fun onTooltipButtonClicked(data: V3ImageTextSnippetType34Data?) =
            resolve(data?.bottomToolTipData?.rightButtonData?.clickAction)

        override fun onTooltipContainerClicked(data: V3ImageTextSnippetType34Data?) =
            resolve(data?.bottomToolTipData?.clickAction)

        override fun onCheckboxTextClicked(data: V3ImageTextSnippetType34Data?) {
            // A tap on the checkbox's text acts as a tap on the checkbox itself.
            view?.checkBox?.performClick()
        }

        override fun onCheckboxCheckedChanged(data: V3ImageTextSnippetType34Data?, isChecked: Boolean) {
            data?.checkBoxData?.isChecked = isChecked
            // The animation plays only when checking, never when unchecking, and only while the
            // shared flag is false; this method never sets the flag.
            if (isChecked && !haveShownPureVegFleetCheckboxAnimation()) view?.playCheckBoxLottie()
        }

        override fun haveShownPureVegFleetCheckboxAnimation(): Boolean = shownCheckboxAnimation

        override fun setShownPureVegFleetCheckboxAnimation(shown: Boolean) {
            shownCheckboxAnimation = shown
        }
    }

    /**
     * Kept in the companion, so every holder and renderer instance shares one flag.
     */
    companion object {
        /**
         * Whether the checkbox's animation has played in this run of the app; it plays once.
         */
        private var shownCheckboxAnimation = false
    }
}
