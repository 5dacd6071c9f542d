package com.daldelia.quickdelivery.ui.screens.pdp

import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel

/**
 * The product page's view model: a product listing of one product's variants.
 */
class VariantViewModel(repository: ProductListingRepository) : ProductListingViewModel(repository)
