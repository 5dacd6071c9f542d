package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import java.io.Serializable

/**
 * A type 7 tab snippet.
 */
class TabSnippetType7Data : Serializable
