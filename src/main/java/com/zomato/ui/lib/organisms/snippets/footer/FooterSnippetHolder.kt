package com.zomato.ui.lib.organisms.snippets.footer

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * Footer snippet: a tap hands the footer's click action to [listener].
 */
class FooterSnippetHolder(
    context: Context,
    var listener: FooterSnippetListener? = null
) : TitleSnippetView<FooterSnippetData>(context, 16, 24, { it.title }) {

    interface FooterSnippetListener {
        fun onFooterType3Clicked(clickAction: ActionItemData?)
    }
}
