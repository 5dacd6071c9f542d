package com.zomato.chatsdk.activities.fragments

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The feedback sheet of a chat message; its buttons' actions run from here.
 */
class MessageFeedbackFragment : Fragment() {

    fun handleButtonAction(actionItemData: ActionItemData?) {
        ActionItemResolver.resolve(actionItemData, activity, fragment = this)
    }
}
