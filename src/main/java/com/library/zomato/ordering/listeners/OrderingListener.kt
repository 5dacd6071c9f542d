package com.library.zomato.ordering.listeners

/**
 * Marks the host app's side of the ordering flow; OrderFlowHandler builds on it.
 */
interface OrderingListener
