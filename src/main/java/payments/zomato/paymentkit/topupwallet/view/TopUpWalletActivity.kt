/*
 * Shows the user's default payment method on the wallet top-up screen. Its view model holds a
 * fetch flag and the raw API answer. onCreate observes both, passes flag changes to
 * ViewEventHandler with this activity, and then sets the flag; the answer that
 * DefaultPaymentMethodCallback posts back fills the text view.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.zomato.android.zcommons.baseinterface.ViewEventHandler
import payments.zomato.paymentkit.paymentszomato.PaymentsFunctions

/**
 * The wallet top-up screen; it fetches the user's default payment method when its view model
 * asks for it, and shows the method's name, or that none is saved.
 */
class TopUpWalletActivity : AppCompatActivity() {

    class TopUpWalletViewModel : ViewModel() {
        val shouldFetchDefaultMethod: MutableLiveData<Boolean> = MutableLiveData(false)
        val defaultPaymentMethod: MutableLiveData<Any?> = MutableLiveData()
    }

    val paymentsFunctions: PaymentsFunctions by lazy { PaymentsFunctions() }
    val viewModel: TopUpWalletViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_wallet)
        val defaultMethod = requireViewById<TextView>(R.id.top_up_default_method)
        viewModel.defaultPaymentMethod.observe(this) { answer ->
            defaultMethod.text = ((answer as? Map<*, *>)?.get("payment_method") as? Map<*, *>)?.get("name") as? String
                ?: getString(R.string.top_up_no_saved_method)
        }
        viewModel.shouldFetchDefaultMethod.observe(this, ViewEventHandler(this, 27))
        // Set after both observers are registered, so the flag change reaches the handler.
        viewModel.shouldFetchDefaultMethod.value = true
    }
}
