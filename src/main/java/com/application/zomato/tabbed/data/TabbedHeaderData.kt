package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The header of the drawer: the user's picture, name and line below it, a call to action, a badge,
 * an icon and a tag, the action a tap on the header takes, and the tappable strips above and below
 * it.
 */
data class TabbedHeaderData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("cta_text")
    val ctaText: TextData? = null,
    @Expose
    @SerializedName("badge")
    val badge: TagData? = null,
    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,
    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null,
    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null,
    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainer? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
) : Serializable
