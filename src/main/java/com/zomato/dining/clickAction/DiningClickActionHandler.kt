/*
 * Routes a click action. Three action types open their screens directly in a FragmentActivity; any
 * other action goes to the handler registered under DINING_SDK_TAG, or to ActionItemResolver when
 * no handler is registered.
 */
package com.zomato.dining.clickAction

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.dining.zomatoPayV3.view.show
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Carries out the dining screens' click actions: through the handler registered for the dining
 * kit, or else through the app's action resolver.
 */
object DiningClickActionHandler {

    const val DINING_SDK_TAG = "DiningSdk"
    const val OPEN_STORY = "open_story"
    const val OPEN_ZOMATO_PAY_V3 = "open_zomato_pay_v3"
    const val OPEN_GALLERY = "open_gallery"

    @JvmStatic
    @JvmOverloads
    fun handleClickAction(
        actionItemData: ActionItemData?,
        activity: Activity?,
        flowType: ClickFlowType? = null
    ) {
        actionItemData ?: return
        // Only a finishing or destroyed activity stops the call. A null activity continues, skips
        // the three direct screens because they need a FragmentActivity, and reaches the handler
        // or the resolver with null.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        // An Activity that is not a FragmentActivity makes open_story fall through to the
        // registered handler or the resolver instead of opening stories.
        if (actionItemData.actionType == OPEN_STORY && activity is FragmentActivity) {
            ZStoriesParentFragment.show(activity, actionItemData.actionData)
            return
        }
        if (actionItemData.actionType == OPEN_ZOMATO_PAY_V3 && activity is FragmentActivity) {
            ZomatoPayV3CartFragment.show(activity, actionItemData.actionData)
            return
        }
        if (actionItemData.actionType == OPEN_GALLERY && activity is FragmentActivity) {
            ZGalleryV2Fragment.show(activity, actionItemData.actionData)
            return
        }
        // Looked up on each call, so a handler registered later takes effect on the next click.
        val handler = ClickActionHandlerRegistry.getHandler(DINING_SDK_TAG)
        if (handler != null) {
            handler.handleClickAction(actionItemData, activity, context = activity, flowType = flowType)
            return
        }
        ActionItemResolver.resolve(actionItemData, activity, flowType)
    }
}
