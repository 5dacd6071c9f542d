package com.library.zomato.ordering.newRestaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.Resource

/**
 * The restaurant menu page's state: whether its menu is loading, and the last menu that loaded.
 */
class ResMenuViewModelImpl : ViewModel() {

    val isLoadingLD = MutableLiveData<Boolean>()
    var menuData: Any? = null

    companion object {
        /** Records the menu load's state and hands the resource on. */
        @JvmStatic
        fun transformMenuResource(viewModel: ResMenuViewModelImpl, resource: Resource<*>): Resource<*> {
            viewModel.isLoadingLD.value = resource.status == Resource.Status.LOADING
            if (resource.status == Resource.Status.SUCCESS) viewModel.menuData = resource.data
            return resource
        }
    }
}
