package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of a type 2 form field; the field's edits go to its interaction.
 */
class ZFormFieldType2VH(itemView: View, val interaction: FormFieldInteraction?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Implemented by the screen that owns the form fields.
     */
    interface FormFieldInteraction
}
