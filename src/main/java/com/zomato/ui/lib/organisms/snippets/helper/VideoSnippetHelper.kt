package com.zomato.ui.lib.organisms.snippets.helper


/**
 * A snippet that plays a video while its page is shown: it plays on onAttachToWindow and pauses
 * and releases its player on onDetachFromWindow.
 */
interface VideoSnippetHelper : ViewRendererView
