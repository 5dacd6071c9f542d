package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.baseinterface.ViewEventHandler
import com.zomato.lifecycle.map
import payments.zomato.paymentkit.verification.viewmodel.PaymentStatusViewModel

/**
 * The bank transfer verification screen (extra `transaction_id`): its instructions container shows
 * the payments API's message while the transfer is not confirmed as paid.
 */
class BankTransferVerificationActivity : AppCompatActivity() {

    val viewModel: PaymentStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_transfer_verification)
        val instructions = requireViewById<TextView>(R.id.bank_transfer_instructions)
        viewModel.message.observe(this) { instructions.text = it }
        viewModel.paymentStatus.map { it == PaymentStatusViewModel.NOT_PAID }.observe(this, ViewEventHandler(this, 28))
        viewModel.fetchStatus(intent.getStringExtra(PaymentStatusViewModel.KEY_TRANSACTION_ID))
    }
}
