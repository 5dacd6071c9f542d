/*
 * Shows a tag row in two steps. setData stores the data, sets tags from the main tag's text and
 * posts a ZStoryActionRunnable built with this view and 22. The companion refreshTags rebuilds the
 * children from the tags field alone, so tags must already hold the wanted texts when it runs.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.android.zcommons.zStories.ZStoryActionRunnable
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * A row of tags, one text view per entry of [tags]; a tap hands [layoutData] to [listener].
 */
class ZTagLayout5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ClickTarget, DataBindable<TagLayoutDataType5> {

    var tags: List<String> = emptyList()
    var listener: ZTagLayout5Listener? = null
    var layoutData: TagLayoutDataType5? = null
        private set

    init {
        setOnClickListener(SnippetClickListener(this, 26))
    }

    override fun setData(data: TagLayoutDataType5?) {
        layoutData = data
        // Yields one entry, or an empty list when any link down to the text is null; refreshTags
        // then leaves the row with no children.
        tags = listOfNotNull(data?.tagData?.tagText?.text)
        post(ZStoryActionRunnable(this, 22))
    }

    interface ZTagLayout5Listener {
        fun onZTagLayout5Clicked(data: TagLayoutDataType5?)
    }

    companion object {
        fun refreshTags(layout: ZTagLayout5) {
            layout.removeAllViews()
            layout.tags.forEach { layout.addView(TextView(layout.context).apply { text = it }) }
        }
    }
}
