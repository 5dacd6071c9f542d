/*
 * Starts the intent for a result, using the pair's int as the request code, if a host activity
 * exists.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Intent

class OnActivityResult(private val fragment: BaseCartFragment) : Function1<Pair<Intent, Int>, Unit> {
    override fun invoke(p1: Pair<Intent, Int>) {
        fragment.getHostActivity()?.startActivityForResult(p1.first, p1.second)
    }
}
