package com.library.zomato.ordering.gold

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The full-page gold membership screen; its images' and buttons' actions run from here.
 */
class GoldFullPageFragment : Fragment() {

    fun handleClickAction(clickAction: ActionItemData?) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }
}
