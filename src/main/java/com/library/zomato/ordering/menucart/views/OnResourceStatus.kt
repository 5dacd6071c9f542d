/*
 * Maps a network status to cart work: success refreshes the repository, while error and loading
 * post to the calculate-cart resource.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.commons.network.Resource

class OnResourceStatus(private val fragment: BaseCartFragment) : Function1<Resource.Status, Unit> {
    override fun invoke(p1: Resource.Status) {
        fragment.getCartViewModel()?.let { vm ->
            when (p1) {
                Resource.Status.SUCCESS -> {
                    vm.cartRepo.refresh()
                    // Cleared after the refresh starts, which marks the pending refresh as
                    // handled.
                    vm.pendingCartRefresh = false
                }
                Resource.Status.ERROR -> {
                    // postValue lets these updates be issued off the main thread.
                    vm.cartRepo.calculateCartResource.postValue(Resource.error(null, ""))
                }
                Resource.Status.LOADING -> {
                    vm.cartRepo.calculateCartResource.postValue(Resource.loading(null))
                }
                else -> {}
            }
        }
    }
}
