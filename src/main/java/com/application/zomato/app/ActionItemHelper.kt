/*
 * Static helpers for restaurant-page interactions: one builds a snippet interaction provider
 * tagged with a fixed source key, the other hands an action item to resolveActionItem once a
 * context and an item are present.
 */
package com.application.zomato.app

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.application.zomato.app.uikit.resolveActionItem
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

class ActionItemHelper(val value: Int) {

    companion object {

        fun createSnippetInteractionProvider(activity: FragmentActivity)
                : SnippetInteractionProvider {
                    return SnippetInteractionProvider(activity,
                        "key_interaction_source_restaurant"
                    )
                }

        fun handleActionItem(context: Context?, item: ActionItemData?, apiCallListener: ApiCallListener?) {
            // A null context or item ends the call with no effect, while a null listener is still
            // passed on.
            if (context == null || item == null) {
                return
            }

            resolveActionItem(context, item, apiCallListener)
        }
    }
}
