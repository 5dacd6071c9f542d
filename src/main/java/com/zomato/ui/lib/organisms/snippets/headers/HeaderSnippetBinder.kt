package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * A plain section header; it takes its own taps so that they do not reach the row behind it.
 */
class HeaderSnippetBinder(context: Context) : TitleSnippetView<HeaderSnippetData>(context, 18, 26, { it.title })
