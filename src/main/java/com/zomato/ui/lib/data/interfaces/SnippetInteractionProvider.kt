package com.zomato.ui.lib.data.interfaces

/**
 * Handles the taps of a page's snippets.
 */
interface SnippetInteractionProvider
