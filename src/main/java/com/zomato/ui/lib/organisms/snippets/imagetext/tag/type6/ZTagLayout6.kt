package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * A row of tags: [tagView] shows the main tag, then one text view per entry of [tags]. A tap on
 * the main tag goes to [listener], and the row is redrawn from [layoutData] after it.
 */
class ZTagLayout6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ClickTarget, DataBindable<TagLayoutDataType6> {

    var tags: List<String> = emptyList()
    var listener: ZTagLayout6Listener? = null
    var layoutData: TagLayoutDataType6? = null
        private set
    val tagView = TextView(context)

    init {
        addView(tagView)
        tagView.setOnClickListener(SnippetClickListener(this, 27))
    }

    override fun setData(data: TagLayoutDataType6?) {
        layoutData = data
        refreshTags()
    }

    fun refreshTags() {
        tagView.text = layoutData?.tagData?.tagText?.text
        tags = layoutData?.tags.orEmpty()
        removeViews(1, childCount - 1)
        tags.forEach { addView(TextView(context).apply { text = it }) }
    }

    interface ZTagLayout6Listener {
        fun onZTagLayout6Clicked(data: TagLayoutDataType6?)
    }
}
