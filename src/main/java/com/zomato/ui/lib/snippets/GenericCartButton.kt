/*
 * Inflates the cart button layout, then binds title, subtitle and payment text from its data.
 * setData hides the whole button for null data. Each optional line is also hidden when it has no
 * text, so an empty subtitle or payment title takes no space.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The cart's checkout button: its title and subtitle, with the payment section beside them unless
 * the data hides it.
 */
class GenericCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class GenericCartButtonData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("payment_title")
        val paymentTitle: TextData? = null,
        @Expose
        @SerializedName("should_hide_payment_section")
        var shouldHidePaymentSection: Boolean? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : Serializable

    private val titleView: TextView
    private val subtitleView: TextView
    private val paymentSectionView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.generic_cart_button, this, true)
        // requireViewById throws IllegalArgumentException if the inflated layout lacks the id, so
        // a missing view fails here and not later.
        titleView = ViewCompat.requireViewById(this, R.id.cart_button_title)
        subtitleView = ViewCompat.requireViewById(this, R.id.cart_button_subtitle)
        paymentSectionView = ViewCompat.requireViewById(this, R.id.cart_button_payment_section)
    }

    fun setData(data: GenericCartButtonData?) {
        // The button must be set visible again because an earlier null may have hidden it.
        visibility = if (data == null) View.GONE else View.VISIBLE
        data ?: return
        titleView.text = data.title?.text
        subtitleView.text = data.subtitle?.text
        // Null and "" both hide the subtitle.
        subtitleView.visibility = if (data.subtitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        paymentSectionView.text = data.paymentTitle?.text
        // A null flag counts as not hiding, so the section shows whenever the payment title has
        // text.
        paymentSectionView.visibility =
            if (data.shouldHidePaymentSection == true || data.paymentTitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
