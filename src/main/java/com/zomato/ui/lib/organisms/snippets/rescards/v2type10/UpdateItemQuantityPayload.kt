package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

/**
 * Partial-update payload that refreshes the item counts a row shows.
 */
sealed class UpdateItemQuantityPayload {
    data class ItemQuantities(val quantities: Map<String, Int>) : UpdateItemQuantityPayload()
}
