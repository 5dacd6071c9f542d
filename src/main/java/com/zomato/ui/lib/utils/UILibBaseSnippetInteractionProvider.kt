package com.zomato.ui.lib.utils

/**
 * A screen that handles the ui-lib snippets' taps: RendererUtils gives each snippet renderer this
 * provider as its interaction when it implements that renderer's interaction type.
 */
interface UILibBaseSnippetInteractionProvider
