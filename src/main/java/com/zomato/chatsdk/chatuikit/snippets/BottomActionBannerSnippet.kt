/*
 * Binds a bottom banner's title and button text from BottomActionBannerData through DataBindable's
 * setData, and keeps the data for later reads. Null data hides the whole banner, but both text
 * views are still bound with null text. Taps on the button go to a MultiClickListener built with
 * this view, and the Listener interface receives the banner's action.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.BottomActionBannerData
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A banner at the bottom of the chat; its button hands the banner's action to the listener.
 */
class BottomActionBannerSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<BottomActionBannerData> {

    interface Listener {
        fun onBannerAction(action: ChatBaseAction?)
    }

    var data: BottomActionBannerData? = null
        /**
         * Only setData changes it, so it always matches what is drawn.
         */
        private set

    private val title: TextView
    private val button: TextView

    init {
        inflate(context, R.layout.bottom_action_banner_snippet, this)
        title = ViewCompat.requireViewById(this, R.id.bottom_banner_title)
        button = ViewCompat.requireViewById(this, R.id.bottom_banner_button)
        button.setOnClickListener(MultiClickListener(this, 5))
    }

    override fun setData(data: BottomActionBannerData?) {
        this.data = data
        // GONE hides the banner and also frees its space when there is no data.
        visibility = if (data == null) GONE else VISIBLE
        ContextActivityUtils.setTextData(title, ZTextData.create(13, data?.title))
        // A missing actionable button yields null text instead of an error.
        ContextActivityUtils.setTextData(button, ZTextData.create(23, data?.actionableButton?.text))
    }
}
