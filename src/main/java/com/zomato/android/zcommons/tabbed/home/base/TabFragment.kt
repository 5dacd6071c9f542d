package com.zomato.android.zcommons.tabbed.home.base

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.lifecycle.ComponentProvider

/**
 * A fragment shown as one tab of the home screen. It is told when it is shown, styles the status
 * bar then, and finds its host's components through [getFromParent].
 */
abstract class TabFragment : LazyStubFragment() {

    /**
     * The host's tab bar moved to another tab; data is the new index.
     */
    abstract fun onTabIndexChanged(data: Any?)

    /**
     * Takes the tab back to its first screen, and says whether it could.
     */
    abstract fun goToTopLevel(): Boolean

    /**
     * Styles the status bar for this tab.
     */
    abstract fun setupStatusBar()

    /**
     * Called each time the tab comes on screen, after its layout has been inflated.
     */
    open fun onFragmentShown() {
        setupStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted after the stub's own inflation post, so the tab's views exist by then.
        view.post {
            if (isAdded && !isHidden) onFragmentShown()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) onFragmentShown()
    }

    /**
     * The nearest parent fragment, then the activity, that provides or is a [clazz]. This fragment
     * itself is never asked, so a tab can pass a request up through its own provider.
     */
    fun <T> getFromParent(clazz: Class<T>): T? {
        var parent = parentFragment
        while (parent != null) {
            lookUp(parent, clazz)?.let { return it }
            parent = parent.parentFragment
        }
        return activity?.let { lookUp(it, clazz) }
    }

    private fun <T> lookUp(owner: Any, clazz: Class<T>): T? {
        (owner as? ComponentProvider)?.get(clazz)?.let { return it }
        return if (clazz.isInstance(owner)) clazz.cast(owner) else null
    }
}
