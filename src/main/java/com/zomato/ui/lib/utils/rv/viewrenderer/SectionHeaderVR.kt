/*
 * Renders SectionHeaderVR.Data, a Gson-mapped title and bottom button, into a
 * SectionHeaderViewHolder built around a new LinearLayout. Binding is handed to the holder, which
 * receives this renderer's listener when it is created.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder
import java.io.Serializable

/**
 * Renders a section's header, with its bottom button.
 */
class SectionHeaderVR(private val listener: SectionHeaderViewHolder.Listener?) :
    ViewRenderer<SectionHeaderVR.Data, SectionHeaderViewHolder>(Data::class.java) {

    /**
     * Fields are read from the title and bottom_button keys. Serializable lets the data go through
     * Java serialization, for example into a Bundle.
     */
    data class Data(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("bottom_button")
        val bottomButton: ButtonData? = null
    ) : UniversalRvData, Serializable

    /**
     * Each holder gets its own empty LinearLayout, and every holder shares the same listener.
     */
    override fun createViewHolder(parent: ViewGroup): SectionHeaderViewHolder =
        SectionHeaderViewHolder(LinearLayout(parent.context), listener)

    override fun bindView(item: Data, holder: SectionHeaderViewHolder) {
        // The holder fills the views from the whole Data item.
        holder.bind(item)
    }
}
