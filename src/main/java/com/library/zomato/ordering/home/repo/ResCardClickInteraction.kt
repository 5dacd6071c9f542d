/*
 * Handles taps on restaurant cards. A tap picks the row index, posts a runnable that shows the
 * row's loader, and resolves the click action with a listener made for that tap. The loader is
 * hidden right away, or when the API call answers. The last tapped row and whether an API call
 * started are shared between calls.
 */
package com.library.zomato.ordering.home.repo

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.resolveActionItemByType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantClickListener
import kotlin.jvm.internal.Ref
import okhttp3.Request

/**
 * The restaurant card taps of [host]'s list: the tapped row shows its loader while its click
 * action runs (until its API call answers, when it makes one) and hides it after.
 */
class ResCardClickInteraction(
    private val host: Fragment,
    interactionSource: String
) : SnippetInteractionProvider(null, interactionSource), RestaurantClickListener, ApiCallListener {

    override val activity: FragmentActivity?
        get() = host.activity

    lateinit var adapter: UniversalAdapter

    private val handler = Handler(Looper.getMainLooper())
    private var snippetPosition = Ref.IntRef()
    private var callStarted = false

    override fun onRestaurantClick(data: Any?, position: Int?, clickAction: ActionItemData?) {
        // The given position wins. Without it the row is found by searching adapter.items for
        // data, which gives -1 when it is absent.
        val row = Ref.IntRef().apply { element = position ?: adapter.items.indexOf(data) }
        snippetPosition = row
        // Reset before resolving, so only an onStarted reached during this tap's resolve keeps the
        // loader on.
        callStarted = false
        postLoader(row, true)
        // Each tap gets its own listener that holds its own row, so a later tap that changes
        // snippetPosition does not make this answer hide the wrong loader.
        val listener = object : ApiCallListener {
            override fun onStarted() = this@ResCardClickInteraction.onStarted()
            override fun onSuccess(response: ApiCallActionResponse?) = postLoader(row, false)
            override fun onFailure(response: ApiCallActionResponse?, request: Request?) = postLoader(row, false)
        }
        resolveActionItemByType(
            ActionItemResolver.ORDERING_HANDLER_TAG, clickAction, activity, listener, null, { _, _, _ -> },
            activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
        // If no API call started while resolveActionItemByType ran, nothing will answer later, so
        // the loader is hidden now.
        if (!callStarted) postLoader(row, false)
    }

    override fun onStarted() {
        callStarted = true
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        // Uses snippetPosition, the latest tapped row, not a row held by a single tap.
        postLoader(snippetPosition, false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        postLoader(snippetPosition, false)
    }

    private fun postLoader(row: Ref.IntRef, show: Boolean) {
        // Posted to the main looper, so show and hide runnables run in the order they were posted.
        handler.post(SnippetProgressRunnable(this, row, adapter, show, 0))
    }
}
