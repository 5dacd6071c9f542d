/*
 * Pairs the claimed and unclaimed variants of one offer state. Either may be absent, since both
 * default to null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpandedCollapsedStateData(
    @Expose @SerializedName("claimed") val claimedState: GenericCrystalOffersData? = null,
    @Expose @SerializedName("unclaimed") val unclaimedState: GenericCrystalOffersData? = null,
) : Serializable
