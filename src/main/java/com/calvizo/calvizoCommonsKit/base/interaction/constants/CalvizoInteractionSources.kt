package com.calvizo.calvizoCommonsKit.base.interaction.constants

/**
 * The screens that a snippet interaction comes from, as the interaction provider reports them.
 */
object CalvizoInteractionSources {
    const val AGE_CONSENT_BOTTOM_SHEET = "age_consent_bottom_sheet"
    const val PRODUCT_BUY_MORE_BOTTOM_SHEET = "product_buy_more_bottom_sheet"
}
