package payments.zomato.paymentkit.cards.recachecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import kotlin.jvm.internal.Ref

/**
 * The saved card's CVV page: a tap on the consent checkbox is tracked with the card's id
 * (SnippetClickListener kind 28); a tap on the failure view (shown at once for an argument
 * `failure`) goes back to change the payment method (kind 27).
 */
class CardCVVFragment : Fragment() {

    companion object {
        const val KEY_CARD_ID = "card_id"
        const val KEY_FAILURE = "failure"
    }

    class Binding(val root: LinearLayout, val consentCheckbox: CheckBox, val failureView: TextView)

    lateinit var binding: Binding

    private val cardId = Ref.ObjectRef<String?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        binding = Binding(root, CheckBox(context).also { root.addView(it) }, TextView(context).also { root.addView(it) })
        cardId.element = arguments?.getString(KEY_CARD_ID)
        binding.consentCheckbox.setOnClickListener(SnippetClickListener(28, this, cardId))
        binding.failureView.visibility = View.GONE
        arguments?.getString(KEY_FAILURE)?.let { showFailure(it) }
        binding.failureView.setOnClickListener(SnippetClickListener(27, { parentFragmentManager.popBackStack() }, binding.failureView))
        return root
    }

    /** Shows why the card's payment failed; a tap on it goes back to the payment methods. */
    fun showFailure(message: String?) {
        binding.failureView.text = message
        binding.failureView.visibility = View.VISIBLE
    }
}
