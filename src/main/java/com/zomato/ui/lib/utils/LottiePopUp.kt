/*
 * Shows a one-shot Lottie animation in a transparent dialog over a weakly held activity, and
 * closes it when the animation ends or when an observed lifecycle reaches ON_DESTROY. Callers set
 * actionData before calling show. The dialog field is the state that show, dismiss and
 * onStateChanged share. Nothing here registers the observer, so ON_DESTROY only arrives if a
 * caller adds this object to a lifecycle. The Builder creates the pop-up up front and forwards
 * show to it.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import java.lang.ref.WeakReference

/**
 * Plays the action's Lottie animation once over the screen and closes when it ends, or when the
 * activity it watches is destroyed.
 */
class LottiePopUp(private val activityReference: WeakReference<AppCompatActivity>) : LifecycleEventObserver {

    var actionData: TriggerAnimationActionData? = null

    private var dialog: Dialog? = null

    fun show() {
        // Returns without showing when the activity was collected or is finishing or destroyed,
        // because a dialog needs a live window.
        val activity = activityReference.get()?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        // A null or blank url also ends the call before any view is created.
        val url = actionData?.animationData?.url?.takeIf { it.isNotBlank() } ?: return
        val animationView = LottieAnimationView(activity).apply {
            setAnimationFromUrl(url)
            // A repeatCount of 0 plays the animation once, so onAnimationEnd fires and closes the
            // dialog.
            repeatCount = 0
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = dismiss()
            })
            playAnimation()
        }
        dialog = Dialog(activity).apply {
            setContentView(animationView)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        // Only a dialog that is still showing is dismissed. The field is cleared either way, so
        // later calls do nothing.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
            // Removing itself after ON_DESTROY stops further lifecycle callbacks to this pop-up.
            source.lifecycle.removeObserver(this)
        }
    }

    class Builder(activityReference: WeakReference<AppCompatActivity>) {

        /**
         * Created along with the builder, so callers can set actionData on popUp before calling
         * show.
         */
        val popUp = LottiePopUp(activityReference)

        fun show() = popUp.show()
    }
}
