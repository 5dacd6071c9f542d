/*
 * Hands a map click action to the action resolver for the given activity, or does nothing without
 * one.
 */
package com.zomato.dining.maps.view

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

class DiningMapsViewModel : ViewModel() {

    fun handleMapClickActions(clickAction: ActionItemData, activity: Activity?) {
        // Without an activity the action has nothing to resolve against, so it is dropped.
        activity ?: return
        ActionItemResolver.resolve(clickAction, activity)
    }
}
