/*
 * Renders a list of review tags as text views, one per item, in list order, each view keeping a
 * click listener built for its own tag.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

/**
 * The review tags as a row; a tap on one hands it to [tagClickListener] (kind 7).
 */
class ClickableTagsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface TagClickListener {
        fun onTagClicked(tag: ReviewTagItemData)
    }

    var tagClickListener: TagClickListener? = null

    fun setTags(tags: List<ReviewTagItemData>) {
        // Old views are cleared first, so calling setTags again replaces the row rather than
        // appending to it, and an empty list leaves the layout empty.
        removeAllViews()
        tags.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.text
                // Each listener holds this layout and the tag of its loop pass, so a tap refers to
                // the tag that view was built for.
                setOnClickListener(SwitchClickListener(7, this@ClickableTagsLayout, tag))
            })
        }
    }
}
