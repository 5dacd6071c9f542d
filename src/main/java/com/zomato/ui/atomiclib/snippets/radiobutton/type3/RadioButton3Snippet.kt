/*
 * Shows a type 3 radio button as a text view: setData sets the text from the data's title and
 * installs a SwitchClickListener built with this view and the data.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data

/**
 * A radio button snippet of type 3; its button goes to [interaction] (kind 15).
 */
class RadioButton3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?)
    }

    var interaction: Interaction? = null

    fun setData(data: ZRadioButton3Data?) {
        text = data?.title?.text
        // Each call replaces the previous click listener, so the listener holds the latest data.
        setOnClickListener(SwitchClickListener(15, this, data))
    }
}
