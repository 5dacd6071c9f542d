package com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.models.product.Product
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * The product card; a tap opens its variants ([interaction]). The aspiration and small product cards
 * are this card under their own [SwitchClickListener] kinds.
 */
open class ProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: ProductCardInteraction? = null,
    kind: Int = 7
) : LinearLayout(context, attrs) {

    var data: Product? = null
        private set

    private val nameView = TextView(context).also { addView(it) }

    init {
        setOnClickListener(SwitchClickListener(this, kind))
    }

    fun setData(data: Product?) {
        this.data = data
        nameView.text = data?.name
    }
}
