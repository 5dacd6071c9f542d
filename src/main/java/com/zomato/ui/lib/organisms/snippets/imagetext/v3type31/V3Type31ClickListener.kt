package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15

/**
 * Routes a snippet's tap by clickType; kind 21 is the v4 type 15 snippet's bottom tag.
 */
class V3Type31ClickListener(private val container: ViewGroup, private val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            21 -> (container as ZV4ImageTextSnippetType15).run {
                interaction?.onV4ImageTextSnippetType15BottomTagClick(data?.middleContainer?.bottomTag?.clickAction)
            }
        }
    }
}
