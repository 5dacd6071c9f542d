package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.EditText
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Renders a type 2 form field as an input row; the field's id is kept as the row's tag.
 */
class FormFieldVR(private val interaction: ZFormFieldType2VH.FormFieldInteraction?) :
    ViewRenderer<FormFieldDataType2, ZFormFieldType2VH>(FormFieldDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): ZFormFieldType2VH {
        val input = EditText(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ZFormFieldType2VH(input, interaction)
    }

    override fun bindView(item: FormFieldDataType2, holder: ZFormFieldType2VH) {
        super.bindView(item, holder)
        holder.itemView.tag = item.id
    }

    /**
     * A FieldUpdate payload binds the row again; other payloads fall back to the default.
     */
    override fun rebindView(item: FormFieldDataType2, holder: ZFormFieldType2VH?, payloads: List<Any>) {
        if (holder != null && payloads.any { it is Payload.FieldUpdate }) {
            bindView(item, holder)
        } else {
            super.rebindView(item, holder, payloads)
        }
    }

    sealed class Payload {
        /**
         * Asks the row to re-read its field; refreshValue also resets the shown value.
         */
        data class FieldUpdate(val refreshValue: Boolean) : Payload()
    }
}
