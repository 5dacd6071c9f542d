package com.application.zomato.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The meal plan info in the middle of the onboarding page, with its button.
 */
data class MealPlanInfoCenterViewData(
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null
) : Serializable
