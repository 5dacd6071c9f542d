package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.MenuPromo
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A menu promo as a row of the menu's list.
 */
data class MenuPromoRvData(val promo: MenuPromo? = null) : UniversalRvData, Serializable
