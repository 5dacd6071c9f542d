package payments.zomato.paymentkit.topupwallet.view

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.paymentszomato.PaymentsFunctions

/**
 * The wallet top-up screen; it fetches the user's default payment method when its view model
 * asks for it.
 */
class TopUpWalletActivity : AppCompatActivity() {

    class TopUpWalletViewModel : ViewModel() {
        val shouldFetchDefaultMethod: MutableLiveData<Boolean> = MutableLiveData(false)
        val defaultPaymentMethod: MutableLiveData<Any?> = MutableLiveData()
    }

    val paymentsFunctions: PaymentsFunctions by lazy { PaymentsFunctions() }
    val viewModel: TopUpWalletViewModel by viewModels()
}
