/*
 * Runs one of several cleanup, sync or start actions on target, selected by kind each time run is
 * called. Kind 3 blocks the calling thread in drainTaskQueue for as long as the manager's d flag
 * stays true, and any kind above 6 calls o(true) on a ManagedChannelImpl.
 */
package androidx.camera.core.impl.utils.futures

import android.view.View
import com.google.android.gms.tasks.o
import com.library.zomato.jumbo2.JCacheSyncManager
import com.oplus.flashbacksdk.FlashViewsManager
import com.oplus.flashbacksdk.d_2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.CardRevealAnimator
import io.grpc.internal.ManagedChannelImpl

class SwitchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val future = target as l_2<*>
                future.b = null
                future.a = null
            }
            1 -> {
                val task = target as o
                // The block is synchronized on task.b, so it cannot interleave with any other
                // block that locks the same object, and the call is skipped when c is null.
                synchronized(task.b) {
                    task.c?.b()
                }
            }
            2 -> {
                (target as JCacheSyncManager).sync()
            }
            3 -> {
                drainTaskQueue()
            }
            4 -> {
                val delegate = target as d_2
                delegate.a.p.a()
            }
            5 -> {
                val loader = target as com.panoramagl.loaders.b_2
                loader.a?.B(loader)
                val panorama = loader.b
                // P(false) runs only while b is set, and b and c are cleared afterwards, so a
                // repeated run only repeats the a.B call.
                if (panorama != null) {
                    panorama.P(false)
                    loader.b = null
                }
                loader.c = null
            }
            6 -> {
                val revealAnimator = target as CardRevealAnimator
                revealAnimator.animatedView.visibility = View.VISIBLE
                revealAnimator.animator.start()
            }
            else -> {
                (target as ManagedChannelImpl).o(true)
            }
        }
    }

    // Each time the lock is woken while the manager stays active, runs and removes the queued tasks.
    private fun drainTaskQueue() {
        val manager = target as FlashViewsManager
        synchronized(manager.b) {
            while (manager.d) {
                (manager.b as java.lang.Object).wait()
                if (manager.f) {
                    val iterator = manager.mTaskQueue.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().invoke()
                        // Removing through the iterator drops each task once it has run, without a
                        // ConcurrentModificationException.
                        iterator.remove()
                    }
                }
            }
        }
    }
}
