package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Payload of a partial rebind that only shows or hides a row's progress loader.
 */
data class ProgressLoaderPayload(val showProgressLoader: Boolean)
