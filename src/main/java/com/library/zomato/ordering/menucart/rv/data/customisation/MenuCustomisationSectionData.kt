package com.library.zomato.ordering.menucart.rv.data.customisation

import com.library.zomato.ordering.data.ZMenuGroup
import java.io.Serializable

/**
 * A section of the customisation sheet, for one group.
 */
data class MenuCustomisationSectionData(val menuGroup: ZMenuGroup? = null) : Serializable
