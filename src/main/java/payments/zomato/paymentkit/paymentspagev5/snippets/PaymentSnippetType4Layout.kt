package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.google.android.exoplayer2.audio.RunnableTask

/**
 * A payment option of the payments page: its details open under it, with a triangle that points
 * up at the option; a tap on the triangle reports the option to [eventListener].
 */
class PaymentSnippetType4Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var eventListener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPaymentOptionClicked(data: PaymentSnippetType4Data?)
    }

    var snippetData: PaymentSnippetType4Data? = null
        private set

    val snippetType1View: View
    val bottomShadow: View

    init {
        inflate(context, R.layout.layout_payment_snippet_type4, this)
        snippetType1View = requireViewById<View>(R.id.payment_snippet_details)
        bottomShadow = requireViewById<View>(R.id.payment_snippet_shadow)
    }

    fun setData(data: PaymentSnippetType4Data?) {
        snippetData = data
        post(RunnableTask(data?.isExpanded == true, this, 8))
    }
}

/**
 * Opens ([expand]) or closes the option's details over [duration] ms; the shadow shows while open.
 */
fun animateSnippetState(data: PaymentSnippetType4Data?, expand: Boolean, duration: Long, details: View, bottomShadow: View) {
    data?.isExpanded = expand
    if (expand) details.visibility = View.VISIBLE
    details.animate().alpha(if (expand) 1f else 0f).setDuration(duration).withEndAction {
        if (!expand) details.visibility = View.GONE
    }
    bottomShadow.visibility = if (expand) View.VISIBLE else View.GONE
}

/**
 * Shows the triangle at the top of the open details, centred on them, and reports its taps.
 */
fun setupTriangle(layout: PaymentSnippetType4Layout, data: PaymentSnippetType4Data?, listener: PaymentSnippetType4Layout.Listener?, details: View, triangle: View?) {
    triangle ?: return
    triangle.visibility = if (data?.isExpanded == true) View.VISIBLE else View.GONE
    triangle.translationX = details.left + (details.width - triangle.width) / 2f - triangle.left
    triangle.setOnClickListener { listener?.onPaymentOptionClicked(layout.snippetData) }
}
