/*
 * Shows its button data's text, and setting buttonData relabels it at once. Clicks go through a
 * DispatchingClickListener that init builds with this button and 18.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A chat form's button; a tap hands its data to [clickListener].
 */
class ChatFormButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface ClickListener {
        fun onFormButtonClicked(buttonData: ButtonData?)
    }

    var clickListener: ClickListener? = null
    var buttonData: ButtonData? = null
        set(value) {
            field = value
            // Setting null clears the text, so a reused button never keeps an old label.
            text = value?.text
        }

    init {
        setOnClickListener(DispatchingClickListener(this, 18))
    }
}
