package com.zomato.commons.network

/**
 * State of a screen's network load.
 */
enum class LoadState {
    LOADING,
    NO_CONTENT,
    FAILED
}
