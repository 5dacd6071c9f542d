package com.daldelia.quickdelivery.ui.screens.productListing.viewmodels

import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.productListing.repo.AgeConsentRepository

/**
 * The view model of the age consent bottom sheet: it loads through [repository], and its snippets' taps go
 * to [interactionProvider]; [isFullScreen] tells whether the sheet opens expanded.
 */
class AgeConsentViewModel(
    val repository: AgeConsentRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val isFullScreen: Boolean
) : BaseViewModel()
