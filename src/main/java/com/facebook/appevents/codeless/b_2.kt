package com.facebook.appevents.codeless

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the Facebook SDK's codeless manager: whether codeless events are on ([f]).
 */
object b_2 {

    @JvmField
    val f = AtomicBoolean(false)
}
