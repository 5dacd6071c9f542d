/*
 * Gson model of a list page's top-level parts: page config, bottom container and bottom button,
 * each null when its key is absent.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A generic list page with a header: its page config and its bottom button or container.
 */
data class HomeListGenericResponse(
    @Expose
    @SerializedName("page_config")
    val pageConfig: PageConfig? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomButtonContainer? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable {

    /**
     * Page-level settings, of which only bg_color is read.
     */
    data class PageConfig(
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null
    ) : Serializable
}
