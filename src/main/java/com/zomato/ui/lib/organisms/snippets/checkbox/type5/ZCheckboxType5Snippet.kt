/*
 * A text view that shows a ButtonData's text. Each setData installs a new SwitchClickListener that
 * carries the view and that data, and Interaction declares the callback that takes a button's
 * click action.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A checkbox snippet of type 5; its bottom button's action goes to [interaction] (kind 18).
 */
class ZCheckboxType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onBottomContainerButtonClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null

    /**
     * Only setData changes this; it is null when setData got null.
     */
    var bottomButton: ButtonData? = null
        private set

    fun setData(data: ButtonData?) {
        this.bottomButton = data
        text = data?.text
        // Replaced on every bind, so the listener holds the current data and not an earlier one.
        setOnClickListener(SwitchClickListener(18, this, data))
    }
}
