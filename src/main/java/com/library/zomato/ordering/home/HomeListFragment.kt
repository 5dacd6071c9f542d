package com.library.zomato.ordering.home

import androidx.fragment.app.Fragment

/**
 * A home tab's list; its scroll-to-top button tells the nearest [ScrollToTopListener] above it.
 */
class HomeListFragment : Fragment() {

    interface ScrollToTopListener {
        fun onScrollToTopClicked()
    }

    var scrollToTopView: android.view.View? = null

    val zUid: String?
        get() = arguments?.getString(ARG_Z_UID)

    fun getUniversalId(): String? = arguments?.getString(ARG_UNIVERSAL_ID)

    /**
     * The parent fragment, or else the activity, when it is a [clazz].
     */
    fun <T> getFromParent(clazz: Class<T>): T? =
        listOf(parentFragment, activity).firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }

    companion object {
        const val ARG_UNIVERSAL_ID = "universal_id"
        const val ARG_Z_UID = "z_uid"
    }
}
