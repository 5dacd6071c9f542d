package com.zomato.ui.atomiclib.data.action

/**
 * A screen that follows the API calls of its multi-action clicks.
 */
interface ApiCallMultiListener : ApiCallListener
