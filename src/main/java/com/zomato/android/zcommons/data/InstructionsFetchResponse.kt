/*
 * Gson model of an instructions response: status and message, a title, the selectable instructions
 * with their current selection, a save button and an audio upload URL. Every field is nullable and
 * defaults to null, so missing keys stay null. The nested Instruction is also Serializable, so the
 * whole response can be serialized as one object.
 */
package com.zomato.android.zcommons.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The delivery instructions of an order or address: the page title and the instructions the user
 * can pick, with those already chosen.
 */
data class InstructionsFetchResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("instructions")
    val instructions: List<Instruction>? = null,
    @Expose
    @SerializedName("audio_upload_url")
    val audioUploadUrl: String? = null,
    @Expose
    @SerializedName("save_button")
    val saveButton: ButtonData? = null
) : Serializable {

    /**
     * One selectable instruction. isSelected is boxed, so an absent key gives null rather than
     * false.
     */
    data class Instruction(
        @Expose
        @SerializedName("id")
        val id: String? = null,
        @Expose
        @SerializedName("text")
        val text: TextData? = null,
        @Expose
        @SerializedName("is_selected")
        val isSelected: Boolean? = null
    ) : Serializable
}
