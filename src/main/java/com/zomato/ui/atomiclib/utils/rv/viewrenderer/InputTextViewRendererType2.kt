/*
 * Renders InputTextType2Data rows as plain EditText fields. createViewHolder builds a bare
 * EditText from the parent's context and wraps it in ViewHolder. Each time a row is bound,
 * bindView copies the data's hint and text into that field.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * A text input: its id, its hint and the text already in it.
 */
data class InputTextType2Data(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("hint")
    val hint: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
) : UniversalRvData

/**
 * Shows an [InputTextType2Data] as an input field.
 */
class InputTextViewRendererType2 :
    BaseViewRenderer<InputTextType2Data, InputTextViewRendererType2.ViewHolder>(InputTextType2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(EditText(parent.context))

    override fun bindView(item: InputTextType2Data, holder: ViewHolder) {
        holder.input.hint = item.hint
        // setText replaces anything typed into a recycled field, so after each bind the row shows
        // the data's text. A null text or hint empties it.
        holder.input.setText(item.text)
    }

    class ViewHolder(val input: EditText) : RecyclerView.ViewHolder(input)
}
