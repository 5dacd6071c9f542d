package com.zomato.commons.helpers

object StringHelper {

    /**
     * The text, or "" for null.
     */
    @JvmStatic
    fun nonNullString(text: String?): String = text ?: ""
}
