package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.widget.FrameLayout

/**
 * The base view of a list snippet.
 */
open class SnippetView(context: Context) : FrameLayout(context)
