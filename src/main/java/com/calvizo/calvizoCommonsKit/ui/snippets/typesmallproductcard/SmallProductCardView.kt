package com.calvizo.calvizoCommonsKit.ui.snippets.typesmallproductcard

import android.content.Context
import android.util.AttributeSet
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardInteraction
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardView

/**
 * The small product card; a tap opens the product (`interaction`).
 */
class SmallProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    interaction: ProductCardInteraction? = null
) : ProductCardView(context, attrs, interaction, 9)
