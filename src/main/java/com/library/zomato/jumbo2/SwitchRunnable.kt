/*
 * Runs one small task chosen by an integer case id. The run method casts target to the type its
 * case expects and acts on it: it sends a tracking event, hides, shows, measures or resizes views
 * after layout, advances a promo image or pager, or saves a cart. Target and id are set once at
 * construction, so an instance performs the same case every time it runs. If target's runtime type
 * does not match its case, the cast throws ClassCastException. Any id outside 0..28 falls to the
 * final branch, which expects a ZPLWebFragment.
 */
package com.library.zomato.jumbo2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.media3.ui.PlayerView
import com.application.zomato.R
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity
import com.library.zomato.ordering.data.EverydayCookData
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderBinding
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldFabData
import com.library.zomato.ordering.menucart.gold.data.GoldSnackBarData
import com.library.zomato.ordering.menucart.gold.views.GoldActionListener
import com.library.zomato.ordering.menucart.gold.views.GoldActionView
import com.library.zomato.ordering.menucart.gold.views.GoldFabView
import com.library.zomato.ordering.menucart.gold.views.GoldSnackBarView
import com.library.zomato.ordering.menucart.rv.viewholders.AutoScrollPagerViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CompactTextViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3ViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuCartViewModelImpl
import com.library.zomato.ordering.newRestaurant.view.MenuActivity
import com.library.zomato.ordering.newRestaurant.view.fragments.MediaShowCaseFragment
import com.library.zomato.ordering.newcart.view.O2CartFragment
import com.library.zomato.ordering.views.InputTextBottomSheet
import com.pinelabs.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.aerobar.AerobarContainer
import com.zomato.android.zcommons.aerobar.AerobarUpdater
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleView
import com.zomato.android.zcommons.utils.ZCommonsDebugEventsEventName
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.webview.ui.WebViewFragment
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantNavigatorImpl
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Runs one of several posted tasks on [target], selected by [id].
 */
class SwitchRunnable(val target: Any, val id: Int) : Runnable {
    /**
     * Copies target and id into locals and runs exactly one branch. Only cases 0 and 1 catch
     * throwables, so an exception from any other case propagates to whoever runs this.
     */
    override fun run() {
        val obj: Any = target
        val caseId: Int = id
        when (caseId) {
            0 -> {
                val it = obj as NotificationTracking

                try {
                    // A throwable from building or sending the notification event goes to
                    // Jumbo.handleException instead of propagating out of run here.
                    Jumbo.sendEvent("app_notification_events", null, JumboHelper.buildNotificationEvent(it))
                } catch (th: Throwable) {
                    Jumbo.handleException(th)
                }
            }
            1 -> {
                val it = obj as AppDebugEventsTracking

                try {
                    // Uses the same catch-and-report pattern as case 0, but writes to the
                    // app_debug_events table with a payload from
                    // AppDebugEventsTracking.buildEvent.
                    Jumbo.sendEvent("app_debug_events", null, AppDebugEventsTracking.buildEvent(it))
                } catch (th: Throwable) {
                    Jumbo.handleException(th)
                }
            }
            2 -> {
                val it = obj as PostOrderPaymentActivity

                val supportFragmentManager = it.supportFragmentManager
                // The activity is used only while it is neither finishing nor destroyed. The infix
                // `and` does not short-circuit, so both flags are read every time.
                val actIt = if (!it.isFinishing and !it.isDestroyed) it else null
                actIt?.let { activity ->
                    supportFragmentManager.findFragmentByTag("NoCvvFragment")?.let { fragment ->
                        activity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)?.visibility = View.GONE
                        // The container is hidden before the fragment tagged NoCvvFragment is
                        // removed. commitAllowingStateLoss lets the removal run even after the
                        // activity's state has been saved, but then the removal is not recorded in
                        // that saved state.
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            3 -> {
                val it = obj as DineButtonOptionsSingleSelectView
                // Hides the highlight view each time this case runs, whatever its current
                // visibility.
                it.highlightView.visibility = View.GONE
            }
            4 -> BounceBackManagerImpl.handleBounceBack(obj as BounceBackManagerImpl)
            5 -> {
                val it = obj as LeaderBoardFragment

                val currentHeight = it.bottomContainerHeight
                // Heights below 1 count as not yet measured, so only then is the view read. A view
                // that is not laid out yet gives 0f, and the next run tries again. A missing
                // binding or nested view stores 1f, which is not below 1, so later runs leave it
                // alone.
                if (currentHeight < 1f) {
                    val binding = it.binding
                    val viewHeight: Float = if (binding != null) {
                        val llUserInfo: LayoutLbUserHeaderBinding? = binding.llUserInfo
                        if (llUserInfo != null) {
                            val llBottomContainer = llUserInfo.llBottomContainer
                            if (llBottomContainer != null) {
                                val flUserBottomContainer = llBottomContainer.flUserBottomContainer
                                if (flUserBottomContainer != null) {
                                    flUserBottomContainer.height.toFloat()
                                } else {
                                    1f
                                }
                            } else {
                                1f
                            }
                        } else {
                            1f
                        }
                    } else {
                        1f
                    }
                    it.bottomContainerHeight = viewHeight
                }
            }
            6 -> {
                val it = obj as GoldFabView

                val listener = it.listener
                if (listener != null) {
                    val fabData: GoldFabData? = it.fabData
                    val actionItemData = fabData?.clickAction
                    val dataList = it.dataList
                    // The fab always reports action type 0, while the snackbar case passes its own
                    // actionType. The dataList is serialized with ListHelper before it reaches the
                    // listener. Without a listener nothing is sent.
                    listener.onGoldActionButtonClicked(GoldActionData(actionItemData, 0, ListHelper.serialize(dataList)))
                }
            }
            7 -> {
                val it = obj as GoldSnackBarView

                val listener: GoldActionListener? = it.listener
                if (listener != null) {
                    val snackBarData: GoldSnackBarData? = it.snackBarData
                    val button = snackBarData?.button
                    val actionItemData = button?.clickAction
                    // The action type comes from the view's actionType, so the listener can tell
                    // snackbar actions apart from fab clicks.
                    val type: Int = it.actionType
                    val dataList = it.dataList
                    listener.onGoldActionButtonClicked(GoldActionData(actionItemData, type, ListHelper.serialize(dataList)))
                }
            }
            8 -> {
                val it = obj as GoldActionView

                val listener = it.listener
                if (listener != null) {
                    // Nothing happens when no listener is attached.
                    listener.onAction()
                }
            }
            9 -> {
                val it = obj as CompactTextViewHolder

                // lineCount is 0 until the TextView has a layout, which is why this must run after
                // layout. Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from
                // getDimension is applied as raw pixels.
                if (it.titleText.lineCount > 1) {
                    val textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_050)
                    it.titleText.setTextSize(0, textSize)
                }
            }
            10 -> {
                val it = obj as MenuPromoV2ViewHolder

                val imageContainer = it.promoData?.promo?.imageContainer
                if (imageContainer != null) {
                    // Adds one to the container's played count. The elvis to 0 applies because the
                    // chain is read again through safe calls.
                    imageContainer.animationPlayedCurrentCount = (it.promoData?.promo?.imageContainer?.animationPlayedCurrentCount
                            ?: 0) + 1
                }
                val currentContainer = it.promoData?.promo?.imageContainer
                // The next position is the current one plus one, or 0 when there is no container.
                // Example: at position 2 in a three-image list the next index is 3. getItemSafely
                // yields null for it, so the else branch binds image 0 at position 0, and the
                // cycle runs 0, 1, 2, 0.
                val animationCurrentImagePosition = if (currentContainer != null) currentContainer.animationCurrentImagePosition + 1 else 0
                val images: List<ImageData>? = it.promoData?.promo?.imageContainer?.images
                // A null image list also gives null here, which sends control to the first-image
                // branch.
                val imageData: ImageData? = if (images != null) ListUtils.getItemSafely(animationCurrentImagePosition, images) else null
                if (imageData != null) {
                    it.bindImage(imageData, animationCurrentImagePosition)
                } else {
                    // Wrap around to the first image once the list is exhausted
                    val firstImages: List<ImageData>? = it.promoData?.promo?.imageContainer?.images
                    val firstImage: ImageData? = if (firstImages != null) ListUtils.getItemSafely(0, firstImages) else null
                    // firstImage is still null when the list is empty or absent, and bindImage
                    // then receives null at position 0.
                    it.bindImage(firstImage, 0)
                }
                // The next step is scheduled after every run, including runs that wrap around or
                // bind null.
                it.scheduleNextAnimation()
            }
            11 -> {
                val it = obj as MenuPromoV3ViewHolder

                // Same stepping logic as case 10, applied to the V3 promo holder. Keep the two
                // cases in step when editing either one.
                val imageContainer = it.promoData?.promo?.imageContainer
                if (imageContainer != null) {
                    imageContainer.animationPlayedCurrentCount = (it.promoData?.promo?.imageContainer?.animationPlayedCurrentCount
                            ?: 0) + 1
                }
                val currentContainer = it.promoData?.promo?.imageContainer
                val animationCurrentImagePosition = if (currentContainer != null) currentContainer.animationCurrentImagePosition + 1 else 0
                val images: List<ImageData>? = it.promoData?.promo?.imageContainer?.images
                val imageData: ImageData? = if (images != null) ListUtils.getItemSafely(animationCurrentImagePosition, images) else null
                if (imageData != null) {
                    it.bindImage(imageData, animationCurrentImagePosition)
                } else {
                    // Wrap around to the first image once the list is exhausted
                    val firstImages: List<ImageData>? = it.promoData?.promo?.imageContainer?.images
                    val firstImage: ImageData? = if (firstImages != null) ListUtils.getItemSafely(0, firstImages) else null
                    it.bindImage(firstImage, 0)
                }
                // As in case 10, the next step is scheduled after every run.
                it.scheduleNextAnimation()
            }
            12 -> {
                val it = obj as AutoScrollPagerViewHolder

                val viewPager = it.viewPager
                if (viewPager != null) {
                    it.currentPage = it.currentPage + 1
                    // currentPage goes up by one and resets to 0 when it reaches 1000, so it stays
                    // within 0..999. Example: 999 becomes 1000, then 0, and the pager
                    // smooth-scrolls to item 0. The page does not move when viewPager is null.
                    if (it.currentPage == 1000) {
                        it.currentPage = 0
                    }
                    viewPager.setCurrentItem(it.currentPage, true)
                }
            }
            13 -> {
                val it = obj as MenuCartViewModelImpl

                val cartManager = it.cartManager
                // Saves the cart through the view model's cart manager. Nothing is checked before
                // saving.
                cartManager.saveCart()
            }
            14 -> {
                val activity = obj as MenuActivity
                val navigator = RestaurantNavigatorImpl()
                // The navigator holds the activity only through a WeakReference, so it does not
                // keep the activity alive. It replaces any navigator the activity already had.
                navigator.activityRef = WeakReference(activity)
                activity.restaurantNavigator = navigator
            }
            15 -> {
                val it = obj as MediaShowCaseFragment

                val everydayCookVideo: PlayerView = it.everydayCookVideo
                everydayCookVideo.visibility = View.VISIBLE
                val everydayCookData: EverydayCookData? = it.everydayCookData
                // After the video is shown, the icons are chosen. If the data disables sound,
                // sound is turned off globally through VideoPreferences and both icons are hidden.
                // Otherwise exactly one icon shows: the mute icon when isMuted is true, the volume
                // icon when it is false.
                if (everydayCookData?.isSoundDisabled == true) {
                    VideoPreferences.setSoundEnabled(false)
                    val muteIcon: View = it.muteIcon
                    muteIcon.visibility = View.GONE
                    val volumeIcon: View = it.volumeIcon
                    volumeIcon.visibility = View.GONE
                } else if (it.isMuted) {
                    val muteIcon: View = it.muteIcon
                    muteIcon.visibility = View.VISIBLE
                    val volumeIcon: View = it.volumeIcon
                    volumeIcon.visibility = View.GONE
                } else {
                    val muteIcon: View = it.muteIcon
                    muteIcon.visibility = View.GONE
                    val volumeIcon: View = it.volumeIcon
                    volumeIcon.visibility = View.VISIBLE
                }
            }
            16 -> {
                val it = obj as O2CartFragment

                val view: View? = it.bottomContainerView
                // measuredHeight means something only after a measure pass. An absent container is
                // reported as height 0.
                it.onBottomContainerMeasured(view?.measuredHeight ?: 0)
            }
            17 -> {
                val it = obj as SavedCartEntity

                com.google.common.base.a_2.d?.onSavedCartUpdated(it.resId)
            }
            18 -> {
                val bottomSheet = obj as InputTextBottomSheet

                val keyboardHelper: KeyboardHelper? = bottomSheet.keyboardHelper
                // Focus is requested only when both the helper and its focus view exist. Otherwise
                // nothing happens.
                keyboardHelper?.focusView?.requestFocus()
            }
            19 -> (obj as com.panoramagl.downloaders.a_2).p1()
            20 -> {
                val it = (obj as SelfieValidationView.ClickListener).outer
                // Reaches the outer view through the click listener, reads its selfie data and
                // validates it in one step.
                SelfieValidationView.validateSelfie(it, SelfieValidationView.getSelfieData(it))
            }
            21 -> (obj as AerobarUpdater).update()
            22 -> AerobarContainer.refreshState(obj as AerobarContainer)
            23 -> {
                val fragment = obj as ZBlurDialogFragment

                // Caps the list at 60% of screen height. Example: on a 2000 px screen the cap is
                // 1200, so a list measured at 1500 is set to 1200 and one at 900 keeps its height.
                // Assigning layoutParams again is what requests a new layout.
                val maxScreenHeight = (ContextActivityUtils.getScreenHeight() * 0.6).toInt()
                if (fragment.rv.measuredHeight > maxScreenHeight) {
                    val layoutParams = fragment.rv.layoutParams
                    layoutParams.height = maxScreenHeight
                    fragment.rv.layoutParams = layoutParams
                }
            }
            24 -> {
                val it = obj as HorizontalPillView

                val pillRecyclerView: ZTouchInterceptRecyclerView? = it.findViewById(R.id.pillRv)
                // findViewById returns null when no pillRv exists, and then no scroll happens.
                pillRecyclerView?.scrollToPosition(0)
            }
            25 -> {
                val it = obj as GenericFormBottomSheet

                // Calls the static handler with this sheet once it has been laid out.
                GenericFormBottomSheet.onSheetLaidOut(it)
            }
            26 -> {
                val it = obj as GoldToggleView

                // Sets the toggle to off on every run, whatever its previous state.
                it.toggleSwitch.isChecked = false
            }
            27 -> {
                // This is an unchecked cast. Because of erasure, only the HashMap type is
                // verified, not its key and value types.
                val params = obj as HashMap<String, Any>

                val builder: AppDebugEventsTracking.Builder = AppDebugEventsTracking.newBuilder()
                builder.setEventName(ZCommonsDebugEventsEventName.FONT_SCALE_FACTOR)
                // The map becomes the extras of a FONT_SCALE_FACTOR debug event, which is tracked
                // right away.
                builder.extras = params
                builder.track()
            }
            28 -> {
                val it = obj as V2FiltersBottomSheetFragment

                val view: View? = it.sheetContainer
                // Nothing is resized when the sheet container is absent.
                if (view != null) {
                    val measuredHeight = view.measuredHeight
                    val frameLayout: FrameLayout? = it.headerContainer
                    val measuredHeight2 = if (frameLayout != null) V2FiltersBottomSheetFragment.getHeightWithMargins(frameLayout) else 0

                    val linearLayout: LinearLayout? = it.pillsContainer
                    val measuredHeight3 = if (linearLayout != null) V2FiltersBottomSheetFragment.getHeightWithMargins(linearLayout) else 0

                    val view3: View? = it.topDivider
                    val measuredHeight4 = if (view3 != null) V2FiltersBottomSheetFragment.getHeightWithMargins(view3) else 0

                    val view4: View? = it.bottomDivider
                    val measuredHeight5 = if (view4 != null) V2FiltersBottomSheetFragment.getHeightWithMargins(view4) else 0

                    val sushiSpacingPageSide: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

                    val button: ZButton? = it.applyButton
                    val measuredHeight6 = if (button != null) V2FiltersBottomSheetFragment.getHeightWithMargins(button) else 0
                    // The content height is the sheet's height minus the header, the pills, both
                    // dividers, the apply button (each counted with margins) and two page-side
                    // spacings. Absent views count as 0. Example: sheet 1000, header 100, pills
                    // 60, dividers 1 each, button 48, spacing 16 gives 1000-100-60-1-1-(16+48+16)
                    // = 758.
                    ViewUtils.setViewHeight(measuredHeight - measuredHeight2 - measuredHeight3 - measuredHeight4 - measuredHeight5 - (sushiSpacingPageSide + measuredHeight6 + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)), it.contentView)
                }
            }
            else -> {
                // Every id not matched above ends here. The cast to ZPLWebFragment is the only
                // type check in this branch, and the value is held as its WebViewFragment
                // supertype.
                val fragment: WebViewFragment = obj as ZPLWebFragment

                // Denies the pending permission request if there is one; when there is none,
                // nothing happens.
                fragment.pendingPermissionRequest?.deny()
            }
        }
    }
}
