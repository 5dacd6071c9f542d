package com.zomato.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The order tracking page: the state's config and the page's snippets.
 */
data class CrystalResponseV2(
    @Expose @SerializedName("state_config") val stateConfigData: StateConfigData? = null,
    @Expose @SerializedName("items") val items: List<UniversalRvData>? = null
) : Serializable {

    /** The page's layout for the order's state; crystalType names the layout version. */
    data class StateConfigData(
        @Expose @SerializedName("crystal_type") val crystalType: String? = null
    ) : Serializable
}
