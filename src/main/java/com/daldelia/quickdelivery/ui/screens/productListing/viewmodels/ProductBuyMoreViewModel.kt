package com.daldelia.quickdelivery.ui.screens.productListing.viewmodels

import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductBuyMoreRepository

/**
 * The view model of the "buy more" bottom sheet: it loads through [repository], and its snippets' taps go
 * to [interactionProvider]; [isFullScreen] tells whether the sheet opens expanded.
 */
class ProductBuyMoreViewModel(
    val repository: ProductBuyMoreRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val isFullScreen: Boolean
) : BaseViewModel()
