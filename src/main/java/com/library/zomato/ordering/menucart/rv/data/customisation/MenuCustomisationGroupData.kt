package com.library.zomato.ordering.menucart.rv.data.customisation

import com.library.zomato.ordering.data.ZMenuItem
import java.io.Serializable

/**
 * A customisation choice shown with its image; a disabled one can't be picked.
 */
data class MenuCustomisationGroupData(
    val zMenuItem: ZMenuItem? = null,
    val isEnabled: Boolean? = null
) : Serializable
