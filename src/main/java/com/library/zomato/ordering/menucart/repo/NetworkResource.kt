package com.library.zomato.ordering.menucart.repo

/**
 * One state of a network call: loading, a successful [data], or an error with its [message].
 */
data class NetworkResource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
