package com.daldelia.quickdelivery.ui.screens.pdp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel
import com.zomato.commons.network.Resource
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The product page's view model: a product listing of one product's variants.
 */
class VariantViewModel(repository: ProductListingRepository) : ProductListingViewModel(repository) {

    val variantsLD = MutableLiveData<Resource<VariantsResponse>>()

    /** Posts loading, then the product page of [productId] or the failure, to [variantsLD]. */
    fun loadVariants(productId: String?) {
        variantsLD.value = Resource.loading(null)
        viewModelScope.launch {
            variantsLD.value = try {
                val response = repository.apiService.fetchVariants(hashMapOf("product_id" to productId.orEmpty()))
                if (response.isSuccessful) Resource.success(response.body()) else Resource.error(null, response.message())
            } catch (e: IOException) {
                Resource.error(null, e.message)
            }
        }
    }
}
