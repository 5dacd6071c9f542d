/*
 * Title row built on TitleSnippetView with the arguments 17 and 24, using the transaction's title
 * as its text. transactionData exposes the inherited bound data to readers outside the class.
 */
package com.zomato.ui.lib.organisms.snippets.giftcard

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * Gift card snippet: a transaction row whose tap goes to [listener].
 */
class GiftCardSnippetHolder(
    context: Context,
    var listener: GiftCardSnippetListener? = null
) : TitleSnippetView<GiftCardTransactionData>(context, 17, 24, { it.title }) {

    val transactionData: GiftCardTransactionData?
        get() = data

    interface GiftCardSnippetListener {
        fun onGiftCardsTransactionClicked(data: GiftCardTransactionData?)
    }
}
