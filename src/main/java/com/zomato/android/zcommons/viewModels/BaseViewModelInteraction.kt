package com.zomato.android.zcommons.viewModels

/**
 * Marks a view model that its views talk to through interaction callbacks.
 */
interface BaseViewModelInteraction
