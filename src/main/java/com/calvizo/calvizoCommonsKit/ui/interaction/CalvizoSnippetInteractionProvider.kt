package com.calvizo.calvizoCommonsKit.ui.interaction

/**
 * Handles the taps on a screen's snippets; [source] names the screen (a CalvizoInteractionSources
 * value).
 */
class CalvizoSnippetInteractionProvider(val source: String)
