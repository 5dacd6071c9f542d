package com.calvizo.calvizoCommonsKit.ui.snippets.typesmallproductcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.models.product.Product
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardInteraction

/**
 * The small product card; a tap opens the product ([interaction]).
 */
class SmallProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: ProductCardInteraction? = null
) : LinearLayout(context, attrs) {

    var data: Product? = null
        private set

    private val nameView = TextView(context).also { addView(it) }

    init {
        setOnClickListener(SwitchClickListener(this, 9))
    }

    fun setData(data: Product?) {
        this.data = data
        nameView.text = data?.name
    }
}
