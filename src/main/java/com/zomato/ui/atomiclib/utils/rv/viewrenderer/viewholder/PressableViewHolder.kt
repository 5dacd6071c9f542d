package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.View

/**
 * A view holder whose [pressableView] shows a pressed state.
 */
interface PressableViewHolder {
    val pressableView: View
}
