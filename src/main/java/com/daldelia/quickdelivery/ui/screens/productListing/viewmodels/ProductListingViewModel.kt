package com.daldelia.quickdelivery.ui.screens.productListing.viewmodels

import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository

/**
 * The product listing's view model, loading through [repository].
 */
open class ProductListingViewModel(val repository: ProductListingRepository) : BaseViewModel()
