package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload

/**
 * A view that passes its own visibility on to the children it holds.
 */
interface CompletelyVisibleChildrenView {
    fun setCompletelyVisiblePayloadForChildren(payload: CompletelyVisiblePayload)
}
