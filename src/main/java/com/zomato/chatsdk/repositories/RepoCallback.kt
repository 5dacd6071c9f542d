package com.zomato.chatsdk.repositories

import kotlinx.coroutines.C

/**
 * The two calls form a pair: bindScope hands in a scope and release ends its use.
 */
interface RepoCallback {
    fun bindScope(coroutineScope: C)
    fun release()
}
