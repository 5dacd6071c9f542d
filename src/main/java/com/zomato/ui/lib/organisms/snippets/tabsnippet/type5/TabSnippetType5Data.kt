package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import java.io.Serializable

/**
 * A type 5 tab snippet.
 */
class TabSnippetType5Data : Serializable
