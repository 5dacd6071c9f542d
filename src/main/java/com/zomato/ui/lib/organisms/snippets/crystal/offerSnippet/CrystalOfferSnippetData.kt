/*
 * Models an offer snippet whose content comes as an expanded and a collapsed state, each holding
 * claimed and unclaimed variants, which makes four possible contents. The claim, expansion and
 * shimmer flags are mutable vars, and only the shimmer flag has no Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

data class CrystalOfferSnippetData(
    @Expose @SerializedName("expanded_state") val expandedState: ExpandedCollapsedStateData? = null,
    @Expose @SerializedName("collapsed_state") val collapsedState: ExpandedCollapsedStateData? = null,
    @SerializedName("is_claimed")
    @Expose
    var isClaimed: Boolean? = null,
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    var isButtonShimmerPlayed: Boolean? = null,
) : BaseSnippetData(), Serializable, IdProvider {
}
