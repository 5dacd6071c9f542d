/*
 * Robolectric tests of the payment verification screens against the local ApiServer. Its
 * /payments/status always answers "unpaid" with the message "Payment <id> is not received".
 * startApi runs before each test, so the server is up and ANDROID_ID is fixed before any activity
 * is built; the server starts only once per process. Each test launches its activity with
 * transaction id txn-7 from intent(), waits for the view state that the API's answer leads to,
 * then checks what the screen shows.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.verification.viewmodel.PaymentStatusViewModel
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /**
     * ApiServer echoes the transaction id txn-7 back, which is why the expected message is
     * "Payment txn-7 is not received".
     */
    private fun intent(activity: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), activity)
        .putExtra(PaymentStatusViewModel.KEY_TRANSACTION_ID, "txn-7")

    @Test
    fun upiPaymentThatTheApiDoesNotConfirmIsNotResultOk() {
        val activity = Robolectric.buildActivity(UPIVerificationActivity::class.java, intent(UPIVerificationActivity::class.java)).setup().get()

        waitFor { activity.isFinishing }
        assertEquals("Payment txn-7 is not received", activity.viewModel.message.value)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.renamedprogress_view).visibility)
        // The API confirms no payment, so the result must stay RESULT_CANCELED, never RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun bankTransferNotConfirmedShowsTheApisInstructions() {
        val activity = Robolectric.buildActivity(BankTransferVerificationActivity::class.java, intent(BankTransferVerificationActivity::class.java)).setup().get()
        val container = activity.requireViewById<View>(R.id.renamedtransfer_instruction_fragment_container)

        waitFor { container.visibility == View.VISIBLE }
        assertEquals("Payment txn-7 is not received", activity.requireViewById<TextView>(R.id.bank_transfer_instructions).text.toString())
    }
}
