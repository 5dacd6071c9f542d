/*
 * Describes a success page parsed from JSON: a background image, two UIConfig stages, an action
 * item and a list of tracking data. Every field is nullable, so a page may lack any of them.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * A success page that shows [startUIConfig], then [endUIConfig], then runs [successActionItemData].
 */
data class OpenGenericSuccessPageData(
    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("start_ui_config")
    val startUIConfig: UIConfig? = null,
    @Expose
    @SerializedName("end_ui_config")
    val endUIConfig: UIConfig? = null,
    @Expose
    @SerializedName("success_action")
    val successActionItemData: ActionItemData? = null,
    @Expose
    @SerializedName("tracking_data")
    val trackingDataList: List<TrackingData>? = null,
) : Serializable {

    /**
     * The text one stage of the page shows. The same type serves both start_ui_config and
     * end_ui_config, so each stage has only a title and a subtitle.
     */
    data class UIConfig(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
    ) : Serializable
}
