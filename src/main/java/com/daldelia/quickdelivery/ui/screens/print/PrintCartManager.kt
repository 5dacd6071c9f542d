package com.daldelia.quickdelivery.ui.screens.print

import com.daldelia.quickdelivery.service.database.cart.CartActionItem

/**
 * The print orders in the cart, one per print job: the document's product with its print settings.
 */
object PrintCartManager {

    data class PrintCartEntry(
        val item: CartActionItem,
        val printId: String?,
        val copies: Int,
        val orientation: String?,
        val color: String?,
        val sides: String?
    )

    private val entries = LinkedHashMap<String?, PrintCartEntry>()

    /**
     * Adds the print job, or replaces the one with the same print id.
     */
    @JvmStatic
    fun addToCart(item: CartActionItem, printId: String?, copies: Int, orientation: String?, color: String?, sides: String?) {
        entries[printId] = PrintCartEntry(item, printId, copies, orientation, color, sides)
    }

    @JvmStatic
    fun getEntries(): List<PrintCartEntry> = entries.values.toList()
}
