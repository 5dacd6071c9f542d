package com.zomato.cartkit.genericOfferWall.view

import android.content.Context
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.Locale

/**
 * Applies a promo code against the offers the wall lists ([offerCodes], matched without regard to
 * case) and reports the outcome on the view model.
 */
class GenericOfferWallPromoHelper(
    private val viewModel: GenericOfferWallViewModel,
    private val offerCodes: List<String>
) {

    var isApplyingPromo = false
        private set

    fun applyPromoCode(code: CharSequence, isTyped: Boolean) {
        isApplyingPromo = true
        val wanted = code.toString().trim().uppercase(Locale.ROOT)
        val match = offerCodes.firstOrNull { it.uppercase(Locale.ROOT) == wanted }
        viewModel.appliedPromo.value = match
        viewModel.promoMessage.value = if (match != null) "$match applied" else if (isTyped) "$wanted is not a valid code" else null
        isApplyingPromo = false
    }

    /**
     * Runs the apply button's action once [code] is applied; the flags tell whether the wall put
     * the code in itself and whether this is an apply (a removal runs it at once).
     */
    fun handleClickAction(context: Context, clickAction: ActionItemData, isAutoApplied: Boolean, isApply: Boolean, code: CharSequence) {
        if (isApply && viewModel.appliedPromo.value == null) return
        ActionItemResolver.resolve(clickAction, context)
    }
}
