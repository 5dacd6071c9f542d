package com.zomato.ui.lib.organisms.snippets.textfield.type3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a type 3 text field row.
 */
class TextFieldType3Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
