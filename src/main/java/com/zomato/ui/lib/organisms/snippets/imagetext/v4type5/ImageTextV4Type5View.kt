package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView

/**
 * The v4 image-text type 5 rail: a horizontal list of snippets that passes the rail's visibility
 * on to each child that listens for it.
 */
class ImageTextV4Type5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs), CompletelyVisibleChildrenView {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun setCompletelyVisiblePayloadForChildren(payload: CompletelyVisiblePayload) {
        children.forEach { (it as? CompletelyVisibleScrollListenerView)?.onScrollVisibilityListener(payload) }
    }
}
