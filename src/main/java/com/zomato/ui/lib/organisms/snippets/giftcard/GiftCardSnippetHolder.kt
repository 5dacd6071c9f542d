package com.zomato.ui.lib.organisms.snippets.giftcard

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Gift card snippet: a transaction row whose tap goes to [listener].
 */
class GiftCardSnippetHolder(
    context: Context,
    var listener: GiftCardSnippetListener? = null
) : FrameLayout(context), ClickTarget, DataBindable<GiftCardTransactionData> {

    var transactionData: GiftCardTransactionData? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 17))
    }

    override fun setData(data: GiftCardTransactionData?) {
        transactionData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    interface GiftCardSnippetListener {
        fun onGiftCardsTransactionClicked(data: GiftCardTransactionData?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
