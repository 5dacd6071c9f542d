package com.zomato.android.zcommons.tabbed.location

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The base of the location pages; the actions of their icons run from here.
 */
abstract class BaseLocationFragment : Fragment() {

    open fun handleActionItem(action: ActionItemData) {
        ActionItemResolver.resolve(action, activity, fragment = this)
    }
}
