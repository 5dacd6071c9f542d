package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.baseinterface.ViewEventHandler
import payments.zomato.paymentkit.verification.viewmodel.PaymentStatusViewModel

/**
 * The UPI verification screen (extra `transaction_id`): a progress view while the payment is
 * checked; the result goes back to its caller, RESULT_OK only for a payment confirmed as paid.
 */
class UPIVerificationActivity : AppCompatActivity() {

    val viewModel: PaymentStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upi_verification)
        viewModel.paymentStatus.observe(this, ViewEventHandler(this, 29))
        viewModel.fetchStatus(intent.getStringExtra(PaymentStatusViewModel.KEY_TRANSACTION_ID))
    }

    /**
     * A view of this screen's layout; an id that it lacks throws.
     */
    override fun <T : View> findViewById(id: Int): T = window.requireViewById(id)

    fun onVerificationResult() {
        findViewById<View>(R.id.renamedprogress_view).visibility = View.GONE
        setResult(if (viewModel.paymentStatus.value == PaymentStatusViewModel.PAID) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
