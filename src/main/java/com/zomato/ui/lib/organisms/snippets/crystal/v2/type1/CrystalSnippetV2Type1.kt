/*
 * Title-and-button snippet for CrystalSnippetDataType1, inflated from layout_snippet_title_button.
 * Taps on the whole view go to a SnippetClickListener of kind 8, which init sets once. Taps on the
 * button go to a ClickActionDispatcher of kind 17, rebuilt on each setData from the bottom button.
 * itemData keeps the last bound data for readers outside the class.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.application.zomato.activities.ClickActionDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

/**
 * Crystal snippet v2 type 1; a tap on it or on its button goes to [listener].
 */
class CrystalSnippetV2Type1(context: Context, var listener: Listener? = null) :
    FrameLayout(context), ClickTarget, DataBindable<CrystalSnippetDataType1> {

    /**
     * Only setData writes this, so it is null before the first bind and after binding null.
     */
    var itemData: CrystalSnippetDataType1? = null
        private set
    private val button: ZButton

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_button, this, true)
        button = requireViewById(R.id.snippet_button)
        setOnClickListener(SnippetClickListener(this, 8))
    }

    override fun setData(data: CrystalSnippetDataType1?) {
        itemData = data
        button.setButtonData(data?.bottomButton)
        // A null bottom button, or null data, clears the button's listener, so its taps dispatch
        // nothing.
        button.setOnClickListener(data?.bottomButton?.let { ClickActionDispatcher(this, 17, it, data) })
    }

    interface Listener {
        fun onSnippetButtonClicked(action: ActionItemData?, data: CrystalSnippetDataType1)

        fun onCrystalSnippetV2Type1Clicked(data: CrystalSnippetDataType1?)
    }
}
