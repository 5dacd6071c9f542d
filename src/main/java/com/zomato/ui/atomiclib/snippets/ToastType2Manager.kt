package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Shows one toast bar at a time at the bottom of the activity's content, for the data's duration
 * in seconds ([DEFAULT_DURATION_S] when unset).
 */
object ToastType2Manager {

    private const val DEFAULT_DURATION_S = 3

    private var current: ToastType2SnippetView? = null

    @JvmStatic
    fun show(context: Context, data: ToastType2ActionData, listener: ToastType2SnippetView.InteractionListener?) {
        val activity = ContextActivityUtils.getActivity(context) ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        dismiss()
        val view = ToastType2SnippetView(activity).apply { setData(data, listener) }
        content.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )
        current = view
        view.postDelayed({ if (current === view) dismiss() }, (data.duration ?: DEFAULT_DURATION_S) * 1000L)
    }

    @JvmStatic
    fun dismiss() {
        current?.let { (it.parent as? ViewGroup)?.removeView(it) }
        current = null
    }
}
