package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.BaseClassActivityResult
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A cart's promo state: the offer wall hands back the applied promo, which the cart reads from
 * these streams.
 */
class CommonPromoHelper {

    val promoStateLD = MutableLiveData<Boolean>()
    val promoActionEvent = SingleLiveEvent<ActionItemData?>()
    val promoMessageEvent = SingleLiveEvent<String?>()
    val promoDataLD = MutableLiveData<UniversalRvData?>()
    val promoUpdateLD = MutableLiveData<String?>()

    /**
     * The offer wall's result: an applied promo code updates the cart, with the wall's message.
     */
    fun handleActivityResult(result: BaseClassActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        data.getStringExtra(KEY_PROMO_CODE)?.let { promoUpdateLD.value = it }
        data.getStringExtra(KEY_MESSAGE)?.let { promoMessageEvent.value = it }
    }

    companion object {
        const val KEY_PROMO_CODE = "promo_code"
        const val KEY_MESSAGE = "message"
    }
}
