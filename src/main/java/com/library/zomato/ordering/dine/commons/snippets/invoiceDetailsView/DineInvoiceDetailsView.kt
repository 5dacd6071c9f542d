/*
 * Lays out a title and a right-hand button in one horizontal row and fills both from
 * InvoiceDetailsData in setData. The nested data class is the parsed shape of that row.
 */
package com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The dine-in invoice's details row, with a button on its right (e.g. "Download").
 */
class DineInvoiceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onRightButtonClicked(clickAction: ActionItemData?)
    }

    data class InvoiceDetailsData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("right_button")
        val rightButton: ButtonData? = null
    ) : Serializable

    var data: InvoiceDetailsData? = null
        private set

    /**
     * A width of 0 with weight 1 lets the title take all the space the button leaves, which pushes
     * the button to the end of the row.
     */
    private val titleView = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val rightButton = ZButton(context).also {
        it.setOnClickListener(SwitchClickListener(this, 22))
        addView(it)
    }

    /**
     * A null data clears the title and passes null to the button; the data is kept for later
     * reads.
     */
    fun setData(data: InvoiceDetailsData?) {
        this.data = data
        titleView.text = data?.title?.text
        rightButton.setButtonData(data?.rightButton)
    }
}
