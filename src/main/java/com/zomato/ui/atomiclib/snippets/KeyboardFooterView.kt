/*
 * Shows the footer's second button text and routes its tap through a SwitchClickListener.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The footer above the keyboard; its second button goes to [interaction] (kind 14).
 */
class KeyboardFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onButton2Clicked(buttonData: ButtonData?)
    }

    var interaction: Interaction? = null

    fun setData(data: KeyboardFooterData) {
        // A missing button2 leaves the text empty.
        text = data.button2Data?.text
        // Gets the whole footer data, not button2, and each setData replaces the earlier listener.
        setOnClickListener(SwitchClickListener(14, this, data))
    }
}
