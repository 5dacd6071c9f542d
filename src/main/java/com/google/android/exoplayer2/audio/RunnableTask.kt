/*
 * Runs one of several deferred UI actions when posted or executed as a Runnable. The integer type,
 * fixed at construction, picks a branch in run(). That branch casts object to the class it expects
 * and reads state as its on/off flag. The actions are: forward a skip-silence flag to an audio
 * event dispatcher, slide a FrameLayout, shift menu views vertically, adapt a cart screen to the
 * keyboard, resize a tray's constraint heights, show or hide the keyboard, or refresh a snippet.
 * The three fields are set once and never change, so one instance can run any number of times with
 * the same effect each time.
 */
package com.google.android.exoplayer2.audio

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.library.zomato.ordering.menucart.communicator.MenuCartCommunicator
import com.library.zomato.ordering.menucart.views.SlideInAnimatorListener
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.zomato.arkit.baseHelpers.ArThreeDViewHelper
import com.zomato.cartkit.databinding.GenericCartBinding
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.ui.lib.molecules.ZCapsule
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.utils.ViewUtils2
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Layout
import payments.zomato.paymentkit.paymentspagev5.snippets.animateSnippetState
import payments.zomato.paymentkit.paymentspagev5.snippets.setupTriangle

// Runs one of several deferred UI actions; [type] selects which one.
class RunnableTask(type: Int, state: Boolean, `object`: Any?) : Runnable {

    /**
     * Branch selector for run(): 0 to 7 pick the listed cases, and any other value falls to the
     * final branch, which needs a PaymentSnippetType4Layout as object.
     */
    val type: Int = type

    /**
     * Flag handed to the selected branch; its meaning depends on the branch, e.g. skip silence on
     * or off for 0, slide in or out for 1, keyboard shown or hidden for 3 and 5.
     */
    val state: Boolean = state

    /**
     * Target of the action; each branch casts it to its own class, so a null or a mismatched
     * object makes run() throw at the cast.
     */
    val `object`: Any? = `object`

    override fun run() {

        // Branches 0, 1 and 4 return early; every other branch simply reaches the end of run(),
        // with the same result.
        when (type) {

            0 -> {
                val obj = `object` as AudioRendererEventListener.EventDispatcher
                val skipSilenceEnabled: Boolean = state
                // The dispatcher's listener is private; its own step hands the change to the
                // listener on the dispatcher's handler.
                obj.skipSilenceEnabledChanged(skipSilenceEnabled)
                return
            }
            1 -> {
                val obj = `object` as FrameLayout
                val state = state
                // True moves the layout back to translation 0, its laid-out place. False pushes it
                // right by its full width, e.g. 360 px for a 360 px wide layout, so it ends beyond
                // its right edge. Alpha ends at 1 either way, and the listener receives the same
                // flag.
                val targetX = if (state) 0F else obj.width.toFloat()
                obj.animate().translationX(targetX).alpha(1F).setDuration(300L).setListener(SlideInAnimatorListener(obj, state))
                return
            }
            2 -> {
                // Nothing moves unless the fragment has a communicator, that communicator has a
                // menu button, and the button is not hidden.
                val fragment = `object` as SmartMenuFragment
                val state_boolean:Boolean = state
                val communicator: MenuCartCommunicator? = fragment.menuCartCommunicator
                if (communicator != null) {
                    val btn: MenuButton? = communicator.getMenuButton()
                    if (btn != null) {
                        if (!btn.isHidden) {
                            if (!state_boolean) {

                                // With state false the lift is only the dimen_12 margin, e.g. a 36
                                // px dimension gives a translation of -36.
                                val pixelOffSet: Int =
                                    -1 * fragment.resources.getDimensionPixelSize(R.dimen.dimen_12)
                                // The coupon view, menu container, AR overlay and details list all
                                // get the same translation so they stay aligned; a
                                // ViewPropertyAnimator starts on its own without an explicit start
                                // call.
                                val platformCouponView: View? = fragment.platformCouponView
                                if (platformCouponView != null) {
                                    val animator: ViewPropertyAnimator? = platformCouponView.animate()
                                    animator?.translationY(pixelOffSet.toFloat())
                                }
                                val animator: ViewPropertyAnimator? = fragment.getMenuContainer().animate()
                                val y1: Float = pixelOffSet.toFloat()
                                animator?.translationY(y1)

                                // The overlay is read statically from ArThreeDViewHelper, but it
                                // is only moved when this fragment holds a helper.
                                if (fragment.arThreeDViewHelper != null) {
                                    val overlay: View? = ArThreeDViewHelper.overlayView
                                    if (overlay != null) {
                                        val animator2: ViewPropertyAnimator? = overlay.animate()
                                        animator2?.translationY(y1)
                                    }
                                }
                                val ismDetailsRv: View? = fragment.ismDetailsRv
                                if (ismDetailsRv != null) {
                                    val animator3: ViewPropertyAnimator? = ismDetailsRv.animate()
                                    animator3?.translationY(y1)
                                }

                            } else {
                                // With state true the lift also covers the floating menu button's
                                // data container, e.g. 36 px plus a height of 120 gives -156. If
                                // there is no floating MenuButton, the offset is 0 and the result
                                // matches the false branch.
                                val communicator2: MenuCartCommunicator? = fragment.menuCartCommunicator
                                val communicatorBtn: MenuButton? =
                                    communicator2?.getFloatingMenuButton() as? MenuButton
                                val tempBtn: MenuButton? = if (communicatorBtn is MenuButton) {
                                    communicatorBtn
                                } else {
                                    null
                                }
                                val offset =
                                    if (tempBtn != null) tempBtn.menuDataContainerHeight else 0
                                val pixelOffSet: Int =
                                    -1 * (fragment.resources.getDimensionPixelSize(R.dimen.dimen_12) + offset)
                                val platformCouponView: View? = fragment.platformCouponView
                                if (platformCouponView != null) {
                                    val animator: ViewPropertyAnimator? = platformCouponView.animate()
                                    animator?.translationY(pixelOffSet.toFloat())
                                }
                                val animator: ViewPropertyAnimator? = fragment.getMenuContainer().animate()
                                val y1: Float = pixelOffSet.toFloat()
                                animator?.translationY(y1)

                                if (fragment.arThreeDViewHelper != null) {
                                    val overlay: View? = ArThreeDViewHelper.overlayView
                                    if (overlay != null) {
                                        val animator2: ViewPropertyAnimator? = overlay.animate()
                                        animator2?.translationY(y1)
                                    }
                                }
                                val ismDetailsRv: View? = fragment.ismDetailsRv
                                if (ismDetailsRv != null) {
                                    val animator3: ViewPropertyAnimator? = ismDetailsRv.animate()
                                    animator3?.translationY(y1)
                                }

                            }
                        }
                    }
                }
            }
            3 -> {
                val fragment = `object` as GenericCartFragment
                val isVisible = state
                // Acts only while the fragment is added and its activity is neither finishing nor
                // destroyed; otherwise the keyboard change is ignored.
                val fragmentRef: Fragment? = if (fragment.isAdded) fragment else null
                if (fragmentRef != null) {
                    val activityRef: FragmentActivity? = fragmentRef.activity
                    if (activityRef != null) {
                        val finalActivity: FragmentActivity? =
                            if (!(!activityRef.isFinishing && !activityRef.isDestroyed)) null else activityRef
                        if (finalActivity != null) {
                            // On open, the keyboard adjustment runs first. The bottom container
                            // and sticky view are then hidden if currently visible, and the
                            // keyboard footer is shown. On close only the keyboard adjustment
                            // runs; these views are not restored here.
                            if (isVisible) {
                                KeyboardHelper.adjustForKeyboardOpen(fragment.activity)
                                val binding: GenericCartBinding? = fragment.binding
                                if (binding != null) {
                                    val it: View = binding.bottomContainer
                                    val input: View?
                                    if (it.visibility != 0) {
                                        input = null
                                    } else {
                                        input = it
                                    }
                                    if (input != null) {
                                        ViewUtils2.hideView(input)
                                    }

                                    val it1: View = binding.bottomStickyView
                                    val input1: View?
                                    if (it1.visibility == 0) {
                                        input1 = it1
                                    } else {
                                        input1 = null
                                    }
                                    if (input1 != null) {
                                        ViewUtils2.hideView(input1)
                                    }

                                    ViewUtils2.showView(binding.keyboardFooterView)
                                }
                            } else {
                                KeyboardHelper.adjustForKeyboardClose(fragment.activity)
                            }
                        }
                    }
                }
            }
            4 -> {
                val context: CrystalHeaderView = `object` as CrystalHeaderView
                val state: Boolean = state as Boolean
                val defaultTrayHeights: Int = context.defaultTrayHeight
                // The tray's measured height counts only when state is true and the container
                // exists. For example, a container of 200 and a default of 80 give 280 for the
                // first constraint; otherwise the total is 80.
                val trayContainerHeight: Int =
                    if (state && context.trayContainer != null) context.trayContainer!!.height else 0
                // The heights change only if the expanded ConstraintSet exists; requestLayout then
                // asks the tray container to lay out again.
                val expandedSet: ConstraintSet? = context.getConstraintSet(R.id.expanded)
                expandedSet?.constrainHeight(3, trayContainerHeight + defaultTrayHeights)
                expandedSet?.constrainHeight(7, context.defaultTrayHeight)
                context.trayContainer?.requestLayout()
                return
            }
            5 -> {
                val context: TagInputLayout = `object` as TagInputLayout
                val state: Boolean = state as Boolean
                // True shows the keyboard for the input's edit text. False hides it using the
                // layout's own context.
                if (state) {
                    KeyboardHelper.showKeyboard(context.inputField?.getEditText())
                } else {
                    KeyboardHelper.hideKeyboard(context.getContext(), context.inputField?.getEditText())
                }
            }
            6 -> {
                `object` as ZCapsule
            }
            7 -> {
                val data: ZV3ImageTextSnippetType43 = `object` as ZV3ImageTextSnippetType43
                val dragFlag: Boolean = state as Boolean
                // Hands the view and the flag to the class's static state handler.
                ZV3ImageTextSnippetType43.onStateChanged(data, dragFlag)
            }
            else -> {
                val data: PaymentSnippetType4Layout = `object` as PaymentSnippetType4Layout
                val dragFlag: Boolean = state

                // The snippet state is animated first, and then the triangle view found by
                // R.id.triangle is set up with the same snippet data and event listener.
                animateSnippetState(
                    data.snippetData,
                    dragFlag,
                    1L,
                    data.snippetType1View,
                    data.bottomShadow
                )
                setupTriangle(
                    data,
                    data.snippetData,
                    data.eventListener,
                    data.snippetType1View,
                    data.findViewById<View>(R.id.triangle)
                )

            }
        }

    }

    /**
     * Takes the same three values in a different order and stores the group as object; the group
     * must still be of the class that the chosen type's branch casts to.
     */
    constructor(state: Boolean, group: ViewGroup, type: Int) : this(type, state, group)
}
