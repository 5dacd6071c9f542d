package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The right side of the multiline text snippet type 4: a title and a button that switch between
 * a masked and an unmasked state; [currentState] is the one shown.
 */
data class RightContainerData(
    @Expose
    @SerializedName("masked_state")
    val maskedState: StateData? = null,
    @Expose
    @SerializedName("unmasked_state")
    val unMaskedState: StateData? = null,
    @Expose
    @SerializedName("current_state")
    var currentState: String? = null
) : Serializable {

    data class StateData(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable
}
