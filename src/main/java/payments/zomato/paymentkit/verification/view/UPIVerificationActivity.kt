package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/**
 * The UPI verification screen: a progress view while the payment is checked; the result goes
 * back to its caller.
 */
class UPIVerificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upi_verification)
    }

    /**
     * A view of this screen's layout; an id that it lacks throws.
     */
    override fun <T : View> findViewById(id: Int): T = requireViewById(id)

    fun onVerificationResult() {
        findViewById<View>(R.id.renamedprogress_view).visibility = View.GONE
        setResult(Activity.RESULT_OK)
        finish()
    }
}
