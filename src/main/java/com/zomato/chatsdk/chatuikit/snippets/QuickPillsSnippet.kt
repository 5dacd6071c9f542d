/*
 * A text-view pill for one quick reply. Setting pillData shows that data's text, and taps go to a
 * DispatchingClickListener created with this view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * One quick reply pill of the chat; a tap hands its data to [pillInteraction].
 */
class QuickPillsSnippet(context: Context, val pillInteraction: PillInteraction) : AppCompatTextView(context) {

    interface PillInteraction {
        fun onPillClicked(pillData: TextData)
    }

    var pillData: TextData? = null
        set(value) {
            field = value
            // Null pill data sets null text, which leaves the pill empty.
            text = value?.text
        }

    init {
        setBackgroundResource(R.drawable.chat_bubble_background)
        setOnClickListener(DispatchingClickListener(this, 25))
    }
}
