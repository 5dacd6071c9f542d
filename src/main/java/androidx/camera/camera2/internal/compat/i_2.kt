/*
 * Runs one of eight deferred actions chosen by opcode, casting the target and three values to
 * whatever that branch needs, in the same shape as h_2. The branches forward a capture progress
 * callback, pass image or video capture objects with an executor to J or H, call b on a list of
 * schedulers and then t.b, resume a login, deliver a media source event, set up animated schedule
 * tabs and expand a snippet in a bottom sheet. Each branch stands alone, and a value of the wrong
 * type fails only when run executes.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import androidx.camera.core.ImageCapture
import androidx.camera.core.VideoCapture
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import com.application.zomato.login.ZomatoActivity
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.library.zomato.ordering.orderscheduling.OrderSchedulePagerAdapter
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.loginkit.LoginSource
import com.zomato.ui.atomiclib.data.interfaces.ExpandableSnippet
import com.zomato.ui.atomiclib.data.interfaces.UpdateExpandableSnippetUiEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import java.util.concurrent.Executor

/**
 * Runnable that runs one of several deferred actions, chosen by [opcode],
 * on the captured values.
 */
class i_2(
    @JvmField val target: Any?,
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val value3: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * The object holds no mutable state, so each call repeats the chosen action.
     */
    override fun run() {
        when (opcode) {
            0 -> (target as f_2.b_2).a.onCaptureProgressed(
                value1 as CameraCaptureSession,
                value2 as CaptureRequest,
                value3 as CaptureResult
            )
            // The executor is only forwarded to J; this runnable runs on whatever thread executes
            // it.
            1 -> (target as ImageCapture).J(
                value1 as ImageCapture.j_2,
                value2 as Executor,
                value3 as ImageCapture.i_2
            )
            2 -> (target as VideoCapture).H(
                value1 as VideoCapture.e_2,
                value2 as Executor,
                value3 as androidx.camera.view.b_2
            )
            3 -> {
                // Opcode 3 calls b with the same field a of value1 on every scheduler in the list
                // before t.b receives the configuration, the database and that list; an empty list
                // goes straight to t.b.
                val list = target as List<androidx.work.impl.r>
                for (scheduler in list) {
                    scheduler.b((value1 as androidx.work.impl.model.k_2).a)
                }
                androidx.work.impl.t.b(value2 as Configuration, value3 as WorkDatabase, list)
            }
            4 -> {
                val zomatoActivity = target as ZomatoActivity
                // Opcode 4 skips the login when the activity is finishing or destroyed, or when
                // shouldContinueLogin rejects the source and the untyped value2.
                if (!zomatoActivity.isFinishing && !zomatoActivity.isDestroyed &&
                    ZomatoActivity.shouldContinueLogin(value1 as LoginSource, value2)
                ) {
                    zomatoActivity.getLoginFlowHelper().startLogin(
                        zomatoActivity.launchFlag,
                        zomatoActivity.loginFlag,
                        zomatoActivity.trackingSource,
                        zomatoActivity.location,
                        zomatoActivity.intent.extras,
                        value3 as Boolean?,
                        zomatoActivity.savePreferencesResponseData
                    )
                }
            }
            5 -> {
                // Opcode 5 forwards the dispatcher's fields a and b with the two captured objects
                // to b on the listener.
                val eventDispatcher = target as MediaSourceEventListener.EventDispatcher
                (value1 as MediaSourceEventListener).b(
                    eventDispatcher.a,
                    eventDispatcher.b,
                    value2 as com.google.android.exoplayer2.source.m,
                    value3 as com.google.android.exoplayer2.source.p
                )
            }
            6 -> {
                val fragment = target as OrderScheduleSelectorFragment
                val adapter = value1 as OrderSchedulePagerAdapter
                val tabList = value2 as List<*>
                // Opcode 6 starts the tabs entry animation with 200L before the tabs are built;
                // the list must be an ArrayList and value3 may be null.
                AnimatorUtil.createEntryAnimator(fragment.tabsLayout, 200L).start()
                fragment.setUpTabs(adapter, tabList as ArrayList<*>, value3 as Float?)
            }
            else -> {
                // value2 must be the bottom sheet even when nothing follows, and a null target
                // fails the ExpandableSnippet check.
                val bottomSheet = value2 as BaseGenericBottomSheet
                if (target as UniversalRvData? is ExpandableSnippet) {
                    val autoScrollConfig = value1 as GenericBottomSheetData.AutoScrollConfig?
                    if (autoScrollConfig != null && autoScrollConfig.expandScrolledSnippet != null) {
                        // A null adapter skips the update; value3 must be a non-null Int, which i
                        // receives along with the expand event.
                        bottomSheet.adapter?.i(
                            value3 as Int,
                            UpdateExpandableSnippetUiEvent(autoScrollConfig.expandScrolledSnippet)
                        )
                    }
                }
            }
        }
    }
}
