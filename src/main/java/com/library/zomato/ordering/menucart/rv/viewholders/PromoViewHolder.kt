/*
 * Holds the views of one promo row and turns a tap on its action into a call on the optional
 * PromoCommunicator, chosen by the action type of the bound OrderPromo. Views are looked up once
 * at construction with requireViewById, which throws if the layout lacks any of those ids;
 * dimensions and colours are also resolved at that point. orderPromo should be assigned before
 * handlePromoAction runs. A null communicator silences every callback, but the copy path still
 * changes the button and tracks the event.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.R
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.StringUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

class PromoViewHolder(itemView: View, val communicator: PromoCommunicator?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every branch of handlePromoAction reads this field. When it is null, the tap goes to
     * onPromoActionClicked with a null clickAction.
     */
    var orderPromo: OrderPromo? = null
    val image: ZRoundedImageView = ViewCompat.requireViewById(itemView, R.id.image)
    val titleView: ZTextView = ViewCompat.requireViewById(itemView, R.id.promo_title)
    val subtitleView: ZTextView = ViewCompat.requireViewById(itemView, R.id.promo_subtitle)
    val codeView: ZTextView = ViewCompat.requireViewById(itemView, R.id.promo_code)
    val promoImage: ZRoundedImageView = ViewCompat.requireViewById(itemView, R.id.promo_image)
    val actionButton: ZButton = ViewCompat.requireViewById(itemView, R.id.promo_action)
    val codeLayout: ConstraintLayout = ViewCompat.requireViewById(itemView, R.id.promoCodeLayout)
    val topSeparator: NitroZSeparator = ViewCompat.requireViewById(itemView, R.id.promo_code_top_separator)
    val verticalSubtitles: LinearLayout = ViewCompat.requireViewById(itemView, R.id.promo_vertical_subtitles)
    val displayCodeTitle: ZTextView = ViewCompat.requireViewById(itemView, R.id.display_code_title)
    val spacingFemto = androidx.work.impl.workers.b_2.a(R.dimen.sushi_spacing_femto, itemView)
    val spacingNano = androidx.work.impl.workers.b_2.a(R.dimen.sushi_spacing_nano, itemView)
    val spacingMini = androidx.work.impl.workers.b_2.a(R.dimen.sushi_spacing_mini, itemView)
    /**
     * Colours are resolved once per holder, at construction, from the item view's context.
     */
    val whiteColor: Int = ContextCompat.getColor(itemView.context, R.color.sushi_white)
    val grey200Color: Int = ContextCompat.getColor(itemView.context, R.color.sushi_grey_200)
    val spacingMacro = androidx.work.impl.workers.b_2.a(R.dimen.sushi_spacing_macro, itemView)
    val spacingExtra = androidx.work.impl.workers.b_2.a(R.dimen.sushi_spacing_extra, itemView)
    val dimenPointSeven = com.google.firebase.g_2.f(R.dimen.dimen_point_seven, itemView)

    /**
     * Dispatches on promoActionButton.clickAction.actionType using exact, case-sensitive string
     * matches. "apply_promo" and "apply_promo_code" both call onApplyPromoCode, and
     * "copy_to_clipboard" runs the copy path. Any other value, including null, calls
     * onPromoActionClicked with the click action and the voucher code.
     */
    fun handlePromoAction() {
        val promo = orderPromo
        val actionType: String? = promo?.promoActionButton?.clickAction?.actionType
        if (actionType == "apply_promo") {
            val communicator = this.communicator
            if (communicator != null) {
                val voucherCode = orderPromo?.voucherCode
                communicator.onApplyPromoCode(StringUtils.nonNull(voucherCode))
            }
        } else {
            if (orderPromo?.promoActionButton?.clickAction?.actionType != "apply_promo_code") {
                if (orderPromo?.promoActionButton?.clickAction?.actionType == "copy_to_clipboard") {
                    // TextUtils.isEmpty is true for null or zero length, so a missing code makes
                    // the copy path do nothing: no callback, no button change, no tracking. The
                    // method still returns here instead of falling through to
                    // onPromoActionClicked.
                    if (!TextUtils.isEmpty(orderPromo?.voucherCode)) {
                        val communicator2 = this.communicator
                        if (communicator2 != null) {
                            communicator2.onCopyVoucherCode(StringUtils.nonNull(orderPromo?.voucherCode))
                        }
                        // After a copy, the button shows the copied text and is disabled, so it
                        // stops delivering clicks. This happens even when communicator is null.
                        ViewUtils.setButtonText(actionButton, ResourceUtils.getString(R.string.order_copied))
                        actionButton.setEnabled(false)
                        UiKitTracker.trackEvent(orderPromo, "copy", null, null, null)
                    }
                    return
                }
                // Reached for every action type other than the three named ones, including a null
                // type or a null orderPromo.
                val communicator3 = this.communicator
                if (communicator3 != null) {
                    val voucherCode2 = StringUtils.nonNull(orderPromo?.voucherCode)
                    communicator3.onPromoActionClicked(orderPromo?.promoActionButton?.clickAction, voucherCode2)
                }
                return
            }
            val communicator4 = this.communicator
            if (communicator4 != null) {
                val voucherCode3 = orderPromo?.voucherCode
                communicator4.onApplyPromoCode(StringUtils.nonNull(voucherCode3))
            }
        }
    }

    /**
     * Each callback receives the voucher code after it has passed through StringUtils.nonNull;
     * only onPromoActionClicked also gets the clickAction, which may be null.
     */
    interface PromoCommunicator {
        fun onApplyPromoCode(promoCode: String)

        fun onPromoActionClicked(clickAction: ActionItemData?, promoCode: String)

        fun onCopyVoucherCode(promoCode: String)
    }
}
