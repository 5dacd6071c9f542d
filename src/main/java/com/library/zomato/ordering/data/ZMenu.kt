package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import java.io.Serializable

/**
 * A restaurant's menu: the restaurant, its tabs, its promos and its photo card, with the cart's
 * preference, promos and header.
 */
data class ZMenu(
    @Expose
    @SerializedName("restaurant")
    val restaurant: Restaurant? = null,
    @Expose
    @SerializedName("tabs")
    val tabs: List<ZMenuTab>? = null,
    @Expose
    @SerializedName("promos")
    val promos: List<MenuPromo>? = null,
    @Expose
    @SerializedName("order_promos")
    val orderPromos: List<OrderPromo>? = null,
    @Expose
    @SerializedName("header")
    val header: CartResHeader? = null,
    @Expose
    @SerializedName("res_card")
    val resCard: V2ImageTextSnippetDataType57? = null,
    @Expose
    @SerializedName("cart_preference")
    val cartPreference: V3ImageTextSnippetType34Data? = null,
    @Expose
    @SerializedName("customisation_tabs")
    val customisationTabs: JsonArray? = null
) : Serializable
