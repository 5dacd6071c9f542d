// Stand-in for play-services-base's DeferredLifecycleHelper (a fragment or view's Google Play
// services delegate helper), with only the accessors that U's delegate listener calls: the
// served class keeps these package-private, so no code outside its package can call them.
package com.google.android.gms.dynamic

import android.os.Bundle
import java.util.LinkedList

abstract class DeferredLifecycleHelper<T : LifecycleDelegate> {
    private var delegate: LifecycleDelegate? = null
    private var savedState: Bundle? = null
    private val pending = LinkedList<j_2>()

    companion object {
        @JvmStatic
        fun zaa(helper: DeferredLifecycleHelper<*>): LifecycleDelegate? = helper.delegate

        @JvmStatic
        fun zab(helper: DeferredLifecycleHelper<*>): LinkedList<j_2> = helper.pending

        @JvmStatic
        fun zac(helper: DeferredLifecycleHelper<*>, delegate: LifecycleDelegate?) {
            helper.delegate = delegate
        }

        @JvmStatic
        fun zad(helper: DeferredLifecycleHelper<*>, state: Bundle?) {
            helper.savedState = state
        }
    }
}
