package com.zomato.library.mediakit.reviews.writereview.tag

import android.view.View

/**
 * The review's tags; a tap on a tag goes to its [TagListener].
 */
class TagAdapter(val tags: List<String>, val listener: TagListener?) {

    interface TagListener {
        fun onClick(view: View?)
    }
}
