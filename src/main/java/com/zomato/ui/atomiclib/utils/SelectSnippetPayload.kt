package com.zomato.ui.atomiclib.utils

/**
 * A row payload that selects (true) or deselects (false) the snippet it reaches.
 */
data class SelectSnippetPayload(val isSelected: Boolean)
