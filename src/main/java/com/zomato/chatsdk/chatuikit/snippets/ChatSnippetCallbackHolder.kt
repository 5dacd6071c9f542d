/*
 * Shows a radio group built from ZiaRadioSelectionSnippetData above a ZButton. setData rebuilds
 * the options and resets the button to disabled. The group's checked-change listener enables the
 * button once an option is checked and disables it again when the check is cleared. Taps on the
 * button go to a DispatchingClickListener built with this view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import android.widget.RadioButton
import android.widget.RadioGroup
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioOptionData
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioSelectionSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataSetter

/**
 * A single-choice list of a bot message and its send button. The button is enabled once a choice
 * is made, and its tap is reported to the callback.
 */
class ChatSnippetCallbackHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var callback: ChatSnippetCallback? = null
) : LinearLayout(context, attrs, defStyleAttr), DataSetter<ZiaRadioSelectionSnippetData> {

    interface ChatSnippetCallback {
        fun onInteractionWithoutChild()

        /**
         * The default forwards to onInteractionWithoutChild, so an implementer only has to write
         * that method.
         */
        fun onActionClicked() {
            onInteractionWithoutChild()
        }
    }

    private val radioGroup: RadioGroup
    private val button: ZButton

    init {
        orientation = VERTICAL
        inflate(context, R.layout.chat_snippet_callback_holder, this)
        radioGroup = ViewCompat.requireViewById(this, R.id.chat_snippet_radio_group)
        button = ViewCompat.requireViewById(this, R.id.chat_snippet_button)
        // RadioGroup reports -1 as the checked id when nothing is checked.
        radioGroup.setOnCheckedChangeListener { _, checkedId -> button.isEnabled = checkedId != -1 }
        button.setOnClickListener(DispatchingClickListener(this, 28))
    }

    override fun setData(data: ZiaRadioSelectionSnippetData?) {
        // Removing the old options first keeps repeated setData calls from stacking them.
        radioGroup.removeAllViews()
        // Resets the group's remembered checked id, which removing its buttons does not do by
        // itself.
        radioGroup.clearCheck()
        data?.snippets?.forEach { snippet ->
            val title = (snippet as? ZiaRadioOptionData)?.title?.text ?: return@forEach
            radioGroup.addView(RadioButton(context).apply {
                // Each button needs its own id so that the group can tell which one is checked.
                id = generateViewId()
                text = title
            })
        }
        button.setButtonData(data?.buttonData)
        // No button data hides the button.
        button.visibility = if (data?.buttonData == null) GONE else VISIBLE
        // Set last, so every rebind starts disabled until a new choice is made.
        button.isEnabled = false
    }
}
