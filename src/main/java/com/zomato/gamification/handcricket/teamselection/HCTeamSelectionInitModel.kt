/*
 * Gson model of the team selection page's first data. It reuses the lobby's HCLobbyHeaderData for
 * the header and adds toolbar and bottom texts, a selection image, a background gradient and the
 * list snippets. Every field is nullable with a null default, and the whole model is Serializable
 * so it can pass through a Bundle.
 */
package com.zomato.gamification.handcricket.teamselection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.handcricket.lobby.HCLobbyHeaderData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class HCTeamSelectionInitModel(
    @SerializedName("header_data")
    @Expose
    val headerData: HCLobbyHeaderData? = null,
    @SerializedName("toolbar_data")
    @Expose
    val toolbarData: TextData? = null,
    @SerializedName("bottom_text")
    @Expose
    val bottomText: TextData? = null,
    @SerializedName("selection_image")
    @Expose
    val selectionImage: ImageData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @SerializedName("items")
    @Expose
    val items: List<SnippetResponseData>? = null
) : Serializable
