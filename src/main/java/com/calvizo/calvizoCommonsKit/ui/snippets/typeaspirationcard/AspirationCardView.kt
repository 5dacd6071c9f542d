package com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.models.product.Product
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardInteraction

/**
 * The aspiration card: a product shown large; a tap opens it ([interaction]).
 */
class AspirationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: ProductCardInteraction? = null
) : LinearLayout(context, attrs) {

    var data: Product? = null
        private set

    private val nameView = TextView(context).also { addView(it) }

    init {
        setOnClickListener(SwitchClickListener(this, 5))
    }

    fun setData(data: Product?) {
        this.data = data
        nameView.text = data?.name
    }
}
