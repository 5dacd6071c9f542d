package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.view.View

/**
 * The tappable content of a type-57 snippet.
 */
class SnippetContentHelper(val contentView: View)
