/*
 * Reacts to each group order network state by switching between the overlay and the content view.
 * Loading shows a shimmer only when nothing has been shown yet. An error shows an error overlay
 * with a refresh listener and stops the pull-to-refresh spinner. Any other state reveals the
 * content, stops refreshing and hides the overlay.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.view.View
import com.application.zomato.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
import com.library.zomato.ordering.data.GroupOrderResponse
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.network.utils.NetworkUtils

internal class NetworkResourceObserver(private val fragment: GroupOrderFragment) : (NetworkResource<GroupOrderResponse>) -> Unit
{
    override fun invoke(resource: NetworkResource<GroupOrderResponse>)
    {
        when(resource.status)
        {
            NetworkResource.Status.LOADING ->
            {
                // This is the first-load case: the adapter has no items and the header view exists
                // but is not visible. A missing header view makes the check false, so a refresh
                // just hides the overlay and leaves the content view as it is.
                if(ListHelper.isEmpty(fragment.adapter?.items) && fragment.headerView?.let { it.visibility != View.VISIBLE } == true)
                {
                    fragment.overlay?.setItem(NitroOverlayData().apply {
                        overlayType = 3
                        sizeType = 1
                        shimmerLayoutID = R.layout.shimmer_group_cart
                    })

                    fragment.contentView?.visibility = View.GONE
                    fragment.overlay?.visibility = View.VISIBLE
                }
                else
                {
                    fragment.overlay?.visibility = View.GONE
                }
            }
            NetworkResource.Status.ERROR ->
            {
                fragment.overlay?.setItem(NitroOverlayData().apply {
                    overlayType = 1
                    sizeType = 6
                    // The overlay's ncvType depends on whether a network is available at the
                    // moment the error is handled.
                    ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                    ncvRefreshClickListener = i_2(fragment, 29)
                })

                fragment.swipeRefreshLayout?.isRefreshing = false

                fragment.contentView?.visibility = View.GONE
                fragment.overlay?.visibility = View.VISIBLE
            }
            else ->
            {
                // Every status other than LOADING and ERROR lands here.
                fragment.contentView?.visibility = View.VISIBLE
                fragment.swipeRefreshLayout?.isRefreshing = false

                fragment.overlay?.visibility = View.GONE
            }
        }
    }
}
