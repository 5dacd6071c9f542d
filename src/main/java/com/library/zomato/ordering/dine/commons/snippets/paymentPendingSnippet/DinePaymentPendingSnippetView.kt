/*
 * Stacks a message above a pay button and fills both from PaymentPendingData in setData. The
 * nested data class is the parsed shape of this snippet.
 */
package com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet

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
 * The dine-in table's pending payment: a message and the button that pays.
 */
class DinePaymentPendingSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onButtonClicked(clickAction: ActionItemData?)
    }

    data class PaymentPendingData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable

    var data: PaymentPendingData? = null
        private set

    /**
     * Children are added in declaration order, so the title sits above the button.
     */
    private val titleView = TextView(context).also { addView(it) }
    val button = ZButton(context).also {
        it.setOnClickListener(SwitchClickListener(this, 23))
        addView(it)
    }

    /**
     * Runs after the property initializers above; orientation only affects layout, which happens
     * later, so the order of the children is kept.
     */
    init {
        orientation = VERTICAL
    }

    /**
     * A null data clears the message and passes null to the button.
     */
    fun setData(data: PaymentPendingData?) {
        this.data = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.buttonData)
    }
}
