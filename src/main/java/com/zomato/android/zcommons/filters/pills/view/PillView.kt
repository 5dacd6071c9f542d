/*
 * A FrameLayout for one pill, declaring an empty PillClickListener interface.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.widget.FrameLayout

/**
 * A filter pill.
 */
class PillView(context: Context) : FrameLayout(context) {

    interface PillClickListener
}
