package com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard

import android.content.Context
import android.util.AttributeSet
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardInteraction
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardView

/**
 * The aspiration card: a product shown large; a tap opens it (`interaction`).
 */
class AspirationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    interaction: ProductCardInteraction? = null
) : ProductCardView(context, attrs, interaction, 5)
