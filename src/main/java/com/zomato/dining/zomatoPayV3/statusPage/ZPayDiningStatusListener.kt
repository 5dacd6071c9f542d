/*
 * Lets the status page's host reload the page when the footer button has no click action.
 */
package com.zomato.dining.zomatoPayV3.statusPage

interface ZPayDiningStatusListener {

    fun onRetry()
}
