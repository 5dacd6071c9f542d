/*
 * Shared Gson fields for masthead data. Each subclass supplies only topImageData, and every other
 * field is read from the same JSON keys for all types. MastHeadBaseVH and its subclasses read the
 * texts, buttons, images, gradients and aspect ratio from here. The tracking list and the
 * click-tracking switch fulfil ButtonData2.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.ButtonData2
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The common base of masthead snippet data: each type brings its own top image; the texts,
 * buttons, background and centre images, aspect ratio (width over height) and gradients are
 * shared.
 */
abstract class MastHeadBaseData : BaseSnippetData(), UniversalRvData, ButtonData2 {
    /**
     * Abstract so each subclass picks the JSON key for its top image. MastHeadSnippetDataType1
     * reads it from top_left_image.
     */
    abstract val topImageData: ImageData?

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null

    /**
     * MastHeadBaseVH.currentToggleStateData uses the isSelected flag to pick this toggle's
     * selected or unselected look.
     */
    @Expose
    @SerializedName("toggle_button")
    val toggleButtonData: ToggleButtonData? = null

    @Expose
    @SerializedName("top_right_button")
    val topRightButton: ButtonData? = null

    @Expose
    @SerializedName("bg_image")
    val bgImageData: ImageData? = null

    @Expose
    @SerializedName("center_image")
    val centerImageData: ImageData? = null

    /**
     * When this list has items, MastHeadBaseVH.setupCenterAsset shows its first item instead of
     * centerImageData.
     */
    @Expose
    @SerializedName("center_image_carousel")
    val centerImageCarouselData: List<ImageData>? = null

    /**
     * MastHeadType1View divides the screen width by this value to get the background height, and
     * falls back to 0.781 when it is null.
     */
    @Expose
    @SerializedName("aspect_ratio")
    val aspectRatio: Float? = null

    @Expose
    @SerializedName("top_gradient")
    val topGradientData: GradientColorData? = null

    @Expose
    @SerializedName("bottom_gradient")
    val bottomGradientData: GradientColorData? = null

    @Expose
    @SerializedName("tracking_data")
    override val trackingDataList: List<TrackingData>? = null

    @Expose
    @SerializedName("disable_click_tracking")
    private val isClickTrackingDisabled: Boolean? = null

    /**
     * Null and false both give false, so click tracking stays on unless the JSON sets the flag to
     * true.
     */
    override fun disableClickTracking(): Boolean = isClickTrackingDisabled == true
}
