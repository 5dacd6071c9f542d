package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.data.action.UpdateSnippetActionData

/**
 * The row payloads that a snippet row's renderer takes.
 */
object SnippetVR {

    sealed class Payload {
        /**
         * Updates the row's snippet with [data]; [animate] tells whether the change animates.
         */
        data class UpdateSnippet(val data: UpdateSnippetActionData?, val animate: Boolean) : Payload()
    }
}
