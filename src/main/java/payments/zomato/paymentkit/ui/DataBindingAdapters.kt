package payments.zomato.paymentkit.ui

import androidx.annotation.ColorInt
import com.zomato.android.zcommons.legacyViews.NitroTextView

/**
 * Binding adapters that layouts use to fill their views.
 */
object DataBindingAdapters {

    /**
     * Sets the text, and the colour when one is given.
     */
    @JvmStatic
    fun setNitroView(view: NitroTextView, text: String?, @ColorInt textColor: Int?) {
        view.text = text
        textColor?.let { view.setTextColor(it) }
    }
}
