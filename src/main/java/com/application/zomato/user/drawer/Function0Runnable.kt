/*
 * Wraps a Kotlin lambda as a Runnable whose run invokes it.
 */
package com.application.zomato.user.drawer

class Function0Runnable(val action: () -> Unit): Runnable {
    override fun run() {
        action.invoke()
    }
}
