/*
 * Robolectric tests of the wallet screen's top-up path. The first test only checks the Intent that
 * the top-up button fires, carrying city id 7 under KEY_CITY_ID, so it needs no server. The second
 * starts the local ApiServer, follows that Intent into TopUpWalletActivity and checks the default
 * payment method shown there. ApiServer's /payments/default_payment_method answers "success" with
 * a null payment_method, so the test expects the top_up_no_saved_method string.
 */
package payments.zomato.paymentkit.wallets.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Test
    fun topUpButtonOpensTheTopUpPageForTheCity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)
            .putExtra(WalletActivity.KEY_CITY_ID, 7)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.wallet_top_up)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TopUpWalletActivity::class.java.name, started.component?.className)
        // The default of -1 makes a missing extra fail this check instead of passing as 0.
        assertEquals(7, started.getIntExtra(WalletActivity.KEY_CITY_ID, -1))
    }

    @Test
    fun addMoneyPageShowsTheApisDefaultPaymentMethod() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.findViewById<View>(R.id.wallet_top_up)!!.performClick()

        // The top-up activity is built from the very Intent that the click recorded, so it gets
        // that Intent's extras.
        val topUp = Robolectric.buildActivity(TopUpWalletActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val defaultMethod = topUp.requireViewById<TextView>(R.id.top_up_default_method)
        // The stand-in answers, with no saved method.
        waitFor { defaultMethod.text.isNotEmpty() }
        // The view model holds the API's answer as a map, so its status is read by key.
        assertEquals("success", (topUp.viewModel.defaultPaymentMethod.value as Map<*, *>)["status"])
        assertEquals(topUp.getString(R.string.top_up_no_saved_method), defaultMethod.text.toString())
    }
}
