/*
 * Title-and-button header from layout_snippet_title_button, bound to
 * HeaderWithBottomContainerData. setData stores the whole data, shows the title as text type 26
 * and fills the single button from the bottom container's rightButton. The container's plain
 * button is not shown here. The button's taps go to a SnippetClickListener of kind 20, which init
 * sets once.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Header snippet type 9: the bottom container's right button goes to [listener].
 */
class ZHeaderSnippetType9(
    context: Context,
    var listener: ZHeaderSnippetType9Listener? = null
) : LinearLayout(context), ClickTarget, DataBindable<HeaderWithBottomContainerData> {

    /**
     * Holds the whole bound data, so the right button stays reachable through bottomContainer. It
     * is null before the first bind.
     */
    var snippetData: HeaderWithBottomContainerData? = null
        private set
    private val titleView: ZTextView
    private val button: ZButton

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_button, this, true)
        titleView = requireViewById(R.id.snippet_title)
        button = requireViewById(R.id.snippet_button)
        button.setOnClickListener(SnippetClickListener(this, 20))
    }

    override fun setData(data: HeaderWithBottomContainerData?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        // A missing container or right button passes null to setButtonData.
        button.setButtonData(data?.bottomContainer?.rightButton)
    }

    interface ZHeaderSnippetType9Listener {
        fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?)
    }

    companion object {
        private const val TITLE_TYPE = 26
    }
}
