/*
 * Stacks a ZButton and a progress bar from an inflated layout and switches between them.
 * setButtonData sets up the inner button and remembers its text. showLoader blanks the text and
 * shows the spinner, then puts the remembered text back. Clicks and the enabled state go to the
 * inner button, not the frame.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A ZButton that can swap its text for a progress spinner while an action runs.
 */
open class ZButtonWithLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: ZButton
    private val progressBar: ProgressBar
    private var buttonText: CharSequence? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_z_button_with_loader, this, true)
        button = requireViewById<ZButton>(R.id.z_button_with_loader_button)
        progressBar = requireViewById<ProgressBar>(R.id.progressBar)
    }

    fun setButtonData(data: ButtonData?) {
        button.setButtonData(data)
        // Saved after the inner button has formatted it, so restoring it brings back the same
        // text, markdown included.
        buttonText = button.text
        // Follows the inner button's hiding, so the whole frame, spinner included, goes away when
        // there is no text.
        visibility = if (data?.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setButtonState(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun showLoader(show: Boolean) {
        progressBar.visibility = if (show) VISIBLE else GONE
        // Before any setButtonData the saved text is null, so hiding the loader then leaves the
        // button without text.
        button.text = if (show) "" else buttonText
        // Taps are blocked through clickable rather than isEnabled, so the button keeps its
        // enabled look. A setOnClickListener call made while loading makes it clickable again,
        // since the platform sets clickable there.
        button.isClickable = !show
    }

    fun setLoadingState(loading: Boolean) = showLoader(loading)

    fun setProgressBarColor(colorData: ColorData?) {
        // A null or unresolved colour keeps the current tint.
        ContextActivityUtils.getColorFromData(context, colorData)?.let {
            progressBar.indeterminateTintList = ColorStateList.valueOf(it)
        }
    }

    /**
     * The listener goes to the inner button, so the clickable flag that the loader sets governs
     * it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
