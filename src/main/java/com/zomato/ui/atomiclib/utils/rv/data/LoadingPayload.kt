package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A row update that shows or hides the row's loader.
 */
data class LoadingPayload(val isLoading: Boolean)
