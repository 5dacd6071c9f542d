package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.SwitchRunnable

/**
 * A one-line text row; a title that wraps is set smaller once laid out.
 */
class CompactTextViewHolder(val titleText: TextView) : RecyclerView.ViewHolder(titleText) {

    fun bind(text: CharSequence?) {
        titleText.text = text
        titleText.post(SwitchRunnable(this, 9))
    }
}
