/*
 * Carries what the success page shows and runs, and is passed through an intent as one
 * Serializable extra.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.OpenGenericSuccessPageData
import java.io.Serializable

/**
 * The four constructor values make up equals, hashCode and copy.
 */
data class GenericSuccessPageInitModel(
    val bgImage: ImageData?,
    val startUIConfig: OpenGenericSuccessPageData.UIConfig?,
    val endUIConfig: OpenGenericSuccessPageData.UIConfig?,
    val successActionItemData: ActionItemData?,
) : Serializable {

    /**
     * Declared in the body, this field is left out of equals, copy and toString but still
     * serialized, so it reaches the page with the intent.
     */
    var trackingDataList: List<TrackingData>? = null

    /**
     * Keeps the action's tracking rows, which the page sends as its impression.
     */
    fun extractAndSaveBaseTrackingData(actionData: OpenGenericSuccessPageData) {
        trackingDataList = actionData.trackingDataList
    }
}
