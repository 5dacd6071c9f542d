/*
 * Gson models for a 360 view's hotspots: each hotspot has its own id, a relation and a click
 * action. The relation's id matches a result's id, and its pitch and yaw are the angles the
 * activity shows for that result.
 */
package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class Dining360HotspotData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("relation")
    @Expose
    val relation: Dining360Relation? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : Serializable

data class Dining360Relation(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("pitch")
    @Expose
    val pitch: Float? = null,
    @SerializedName("yaw")
    @Expose
    val yaw: Float? = null
) : Serializable
