package com.zomato.restaurantkit.newRestaurant.v14respage.vm

/** A restaurant page row's view model; a tap on the row goes to [listener]. */
class ResPageItemViewModel(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onClicked()
    }
}
