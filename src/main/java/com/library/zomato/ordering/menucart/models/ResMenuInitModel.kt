package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/**
 * What the restaurant page opens with: the restaurant and whether it opens for delivery or dining.
 */
data class ResMenuInitModel(
    val resId: Int? = null,
    val flow: Flow? = null,
    val curatorModel: MenuCuratorModel? = null
) : Serializable {

    enum class Flow {
        MENU,
        DINING
    }
}
