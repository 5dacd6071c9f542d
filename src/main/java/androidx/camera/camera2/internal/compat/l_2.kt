/*
 * Packs a deferred action into a Runnable that carries a target object, an integer, a second
 * object and a selector; run() casts target and objArg to the types the selector expects and
 * performs one action. The cases cover camera capture callbacks, DRM session events, list adapter
 * updates, scroll positioning, tab selection, tab height layout, snap correction and bottom sheet
 * peek height. No state is shared between cases, and each reads only the four fields. A selector
 * outside 0 to 11 falls through to the bottom sheet case, and an argument of the wrong type makes
 * its cast throw ClassCastException when run.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldelia.quickdelivery.ui.screens.feed.utils.RecentSearchesAdapterUpdater
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ScratchCardGameSnippet
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBar
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.CircularHorizontalSnapViewHolder
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.retry.RetryFragment

/** Runs one of several deferred actions, chosen by [selector], on [target] with [intArg] and [objArg]. */
class l_2(
    @JvmField val target: Any?,
    @JvmField val intArg: Int,
    @JvmField val objArg: Any?,
    @JvmField val selector: Int
) : Runnable {

    /**
     * Takes the object before the integer and only reorders the arguments into the primary
     * constructor, so both argument orders build the same runnable.
     */
    constructor(target: Any?, objArg: Any?, intArg: Int, selector: Int) : this(target, intArg, objArg, selector)

    override fun run() {
        when (selector) {
            // Forwards the abort to the wrapped callback, with objArg as the session and intArg as
            // the sequence id.
            0 -> (target as CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper).mWrappedCallback.onCaptureSequenceAborted(objArg as CameraCaptureSession, intArg)
            1 -> {
                val provider = target as DrmSessionEventListener.EventDispatcher
                // The window index and media period id are read from the dispatcher when the
                // runnable runs, not when it is built; intArg is passed as the third argument of
                // onDrmSessionAcquired.
                val argM = provider.windowIndex
                val listener: DrmSessionEventListener = objArg as DrmSessionEventListener
                listener.onDrmSessionAcquired(argM, provider.mediaPeriodId, intArg)
            }
            2 -> {
                // Same steps as case 1, but for the ExoPlayer 2 listener and dispatcher, which are
                // separate classes and need their own casts.
                val listener = target as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher
                val wm = listener.windowIndex
                val listener1: com.google.android.exoplayer2.drm.DrmSessionEventListener = objArg as com.google.android.exoplayer2.drm.DrmSessionEventListener
                listener1.onDrmSessionAcquired(wm, listener.mediaPeriodId, intArg)
            }
            3 -> {
                val adapter = target as UniversalAdapter
                val insertion = objArg as RecentSearchesAdapterUpdater.Insertion
                // The item goes one slot after intArg, so intArg is the position of the entry it
                // follows; for example intArg 2 inserts at index 3.
                adapter.addItem(intArg + 1, insertion.item)
            }
            4 -> {
                val fragment = target as MoneyV2HomeListFragment
                val selectedPos = objArg as Ref.IntRef
                // Refreshes only row intArg with a child-position payload, and the IntRef is read
                // at run time, so a write to it after posting is still used.
                fragment.getAdapter().notifyItemChanged(
                    intArg,
                    HorizontalListVR.HorizontalVRPayload.ChildPositionPayload(selectedPos.element, true)
                )
            }
            5 -> {
                // A null objArg is passed on to MenuButton.update as a null text.
                val text = objArg as String?
                MenuButton.update(target as MenuButton, intArg, text)
            }
            6 -> {
                val snippet = target as ScratchCardGameSnippet
                val offset = objArg as Ref.ObjectRef<*>
                val scrollView = snippet.scrollView
                if (scrollView != null) {
                    // Missing start or end offsets count as 0, and offset.element must be a
                    // Number. The x target is half the sum plus intArg, with integer division; for
                    // example offset 100, end 300 and start 200 give 600 / 2 = 300, then plus
                    // intArg.
                    val start = snippet.startOffset ?: 0
                    val offsetValue = (offset.element as Number).toInt()
                    scrollView.smoothScrollTo((offsetValue + (snippet.endOffset ?: 0) + start) / 2 + intArg, 0)
                }
            }
            7 -> {
                val bar = target as BottomNavigationBar
                val viewPager = bar.viewPager
                if (viewPager != null) {
                    val current = viewPager.currentItem
                    val itemCount = objArg as Int
                    // Nothing is selected when the pager's current page is not below itemCount.
                    if (current < itemCount) {
                        // intArg is used only when it lies from 0 up to, but not including,
                        // itemCount. An out-of-range value falls back to the current page.
                        val i = if (intArg < itemCount && intArg >= 0) intArg else current
                        // The tab id is null when there is no item provider or no item at i, and
                        // selectTab is still called with that null.
                        val tabId = bar.itemProvider?.getItem(i)?.id
                        bar.selectTab(i, tabId)
                    }
                }
            }
            8 -> {
                val fragment = target as CrystalBottomSheetFragmentV2
                // A fragment that is not added yields a null activity; together with the finishing
                // and destroyed checks, this drops the notification once the screen is gone.
                // objArg is passed as the change payload.
                val activity = fragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    fragment.adapter?.notifyItemChanged(intArg, objArg)
                }
            }
            9 -> {
                val manager = target as RecyclerView.LayoutManager
                // The cast throws for layout managers that are not LinearLayoutManager, and the
                // scroll happens only while the manager is attached to a window.
                if ((manager as LinearLayoutManager).isAttachedToWindow) {
                    (objArg as RecyclerView).smoothScrollToPosition(intArg)
                }
            }
            10 -> {
                val marginLayoutParams = target as ZTabSnippetType5
                val currentLayoutParams = marginLayoutParams.layoutParams
                if ((currentLayoutParams as? ViewGroup.MarginLayoutParams) != null) {
                    val tabLayout = marginLayoutParams.layoutParams
                    val data = objArg as TabSnippetType5Data?
                    var tabHeight: Int? = data?.subTabConfig?.tabHeight ?: data?.tabConfig?.tabHeight
                    // A non-sticky snippet asking for WRAP_CONTENT gets a fixed height: the larger
                    // of the first tab's height and the measured height, plus the mini spacing s
                    // and intArg. For example, tab 40, measured 48 and intArg 8 give 56 + s. A sum
                    // of 0 keeps WRAP_CONTENT.
                    if (tabHeight != null && tabHeight == ViewGroup.LayoutParams.WRAP_CONTENT && data != null && data.isNonSticky) {
                        val height = marginLayoutParams.getTabAt(0)?.view?.height ?: 0
                        val height2 = marginLayoutParams.measuredHeight
                        val num2 = marginLayoutParams.context.resources.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_mini) + intArg + Math.max(height, height2)
                        tabHeight = if (num2 == 0) ViewGroup.LayoutParams.WRAP_CONTENT else num2
                    }
                    // A null height falls back to the default tab snippet height dimension, and
                    // assigning layoutParams back makes the view request a new layout.
                    tabLayout.height = tabHeight
                        ?: marginLayoutParams.context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_5_height)
                    marginLayoutParams.layoutParams = tabLayout
                }
            }
            11 -> {
                val holder: BaseHorizontalListSnapViewHolder = target as CircularHorizontalSnapViewHolder
                val data = objArg as CircularHorizontalSnapRvData
                val layoutManager = holder.recyclerView.layoutManager
                if (layoutManager != null) {
                    // findViewByPosition returns null when the item at intArg is not laid out, and
                    // then no scroll happens.
                    val snapView = layoutManager.findViewByPosition(intArg)
                    if (snapView != null) {
                        // The snap helper gives the x and y distance still needed to snap the
                        // view, and a null result throws at the !!. Missing array entries count as
                        // 0, and a zero distance skips scrollBy.
                        val distances = data.snapHelperObject.calculateDistanceToFinalSnap(layoutManager, snapView)!!
                        val dx = if (distances.size - 1 >= 0) distances[0] else 0
                        val dy = if (1 <= distances.size - 1) distances[1] else 0
                        if (dx != 0 || dy != 0) {
                            holder.recyclerView.scrollBy(dx, dy)
                        }
                    }
                }
            }
            else -> {
                val fragment = target as RetryFragment
                val view = objArg as View
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // The peek height is intArg plus the bottom view's measured height, or plus 0
                    // without it; for example 120 + 80 = 200.
                    val peekHeight = intArg + (fragment.bottomView?.measuredHeight ?: 0)
                    // view.parent must be the View that holds the bottom sheet behaviour, and the
                    // peek height is applied without animation.
                    val behavior = BottomSheetBehavior.from(view.parent as View)
                    behavior.setPeekHeight(peekHeight, false)
                    val layoutParams = view.layoutParams
                    // The view's own height is changed only when it differs, which avoids a
                    // needless layout pass.
                    if (layoutParams != null && layoutParams.height != peekHeight) {
                        layoutParams.height = peekHeight
                        view.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
