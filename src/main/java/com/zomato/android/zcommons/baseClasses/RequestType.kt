package com.zomato.android.zcommons.baseClasses

/**
 * Whether a page request loads the page from its start or its next part.
 */
enum class RequestType {
    INITIAL,
    LOAD_MORE
}
