package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * The attach button beside the chat input; a tap asks the listener to open the attachment picker.
 */
class ChatInputAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    var listener: Listener? = null
) : ZIconFontTextView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onAttachmentClick()
    }

    /**
     * Told which attachment choice of the picker was tapped.
     */
    interface Interaction {
        fun onAttachmentIconClicked(iconType: String, mediaIconsConfig: MediaIconsConfig?)
    }

    var interaction: Interaction? = null

    init {
        gravity = Gravity.CENTER
        setText(R.string.chat_attachment_icon)
        setOnClickListener(MultiClickListener(this, 6))
    }
}
