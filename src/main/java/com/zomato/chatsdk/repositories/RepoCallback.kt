/*
 * Contract for repositories that are bound to a coroutine scope and later released.
 */
package com.zomato.chatsdk.repositories

import kotlinx.coroutines.CoroutineScope

interface RepoCallback {
    fun bindScope(coroutineScope: CoroutineScope)
    fun release()
}
