/*
 * A text view that shows the title of type-29 data. Each assignment to data sets the text and
 * replaces the click listener, which carries this view and the data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * A v2 image-text snippet of type 29; a tap goes to [interaction] (kind 28).
 */
class V2ImageTextType29Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?)
    }

    var interaction: Interaction? = null

    var data: V2ImageTextSnippetDataType29? = null
        set(data) {
            field = data
            text = data?.title?.text
            // Rebuilt on every assignment, including null, so a tap carries the data from the
            // latest assignment.
            setOnClickListener(SwitchClickListener(28, this, data))
        }
}
