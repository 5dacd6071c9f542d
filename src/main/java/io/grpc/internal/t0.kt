package io.grpc.internal

import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable

/**
 * An app class under a short name in gRPC's package (no gRPC member has this shape): hands its
 * task to the executor [b] each time its timer task [c_2] fires.
 */
class t0(@JvmField val b: Any, private val task: Runnable) {

    fun a_2(): Runnable = task

    class c_2(@JvmField val `this$0`: t0) : Runnable {
        override fun run() = ViewActionRunnable(this, 17).run()
    }
}
