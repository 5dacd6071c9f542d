package com.zomato.commons.helpers

import java.net.URLDecoder

object Strings {

    /**
     * A url-encoded string (as the API sends urls inside params) in plain form; text that isn't
     * valid encoding comes back unchanged.
     */
    @JvmStatic
    fun decodeString(text: String): String = try {
        URLDecoder.decode(text, "UTF-8")
    } catch (e: IllegalArgumentException) {
        text
    }
}
