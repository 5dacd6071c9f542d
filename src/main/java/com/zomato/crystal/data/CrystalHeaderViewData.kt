package com.zomato.crystal.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The order tracking page's header: its title and subtitle, and whether it is collapsed.
 */
data class CrystalHeaderViewData(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    var collapsed: Boolean = false
) : Serializable
