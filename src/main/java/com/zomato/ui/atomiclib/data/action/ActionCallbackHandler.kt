package com.zomato.ui.atomiclib.data.action

/**
 * Receives the outcome of click actions handed to the action resolver.
 */
interface ActionCallbackHandler
