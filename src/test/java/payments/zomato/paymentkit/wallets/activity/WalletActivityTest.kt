package payments.zomato.paymentkit.wallets.activity

import android.content.Intent
import android.view.View
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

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
        assertEquals(7, started.getIntExtra(WalletActivity.KEY_CITY_ID, -1))
    }
}
