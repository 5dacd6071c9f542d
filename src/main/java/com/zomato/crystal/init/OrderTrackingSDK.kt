package com.zomato.crystal.init

import com.application.zomato.ordertracking.OrderTrackingActionImpl

/**
 * The order tracking kit's hold on the client app's handler.
 */
object OrderTrackingSDK {

    @JvmStatic
    fun getClientHandler(): OrderTrackingActionImpl = OrderTrackingActionImpl
}
