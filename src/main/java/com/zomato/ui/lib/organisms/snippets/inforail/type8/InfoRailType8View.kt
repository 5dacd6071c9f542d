package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.content.Context
import android.widget.FrameLayout

/**
 * The info rail snippet of type 8.
 */
class InfoRailType8View(context: Context) : FrameLayout(context)
