/*
 * Shows the wallet screen and, from its top-up button, opens the top-up page for the same city.
 * onCreate wires the button, and handleClick starts TopUpWalletActivity with the city id this
 * screen was started with.
 */
package payments.zomato.paymentkit.wallets.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.U
import androidx.core.app.ActivityCompat
import com.application.zomato.R
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/** The user's wallet in a city (extra `city_id`); its button opens the top-up page. */
class WalletActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        // ActivityCompat.requireViewById throws if the layout has no wallet_top_up view, so a
        // renamed id fails at start rather than leaving a dead button.
        ActivityCompat.requireViewById<View>(this, R.id.wallet_top_up).setOnClickListener(U(this, 0))
    }

    fun handleClick() {
        // Passes the city id on unchanged; when this screen was started without a city_id extra,
        // the top-up page receives -1.
        startActivity(
            Intent(this, TopUpWalletActivity::class.java)
                .putExtra(KEY_CITY_ID, intent.getIntExtra(KEY_CITY_ID, -1))
        )
    }

    companion object {
        const val KEY_CITY_ID = "city_id"
    }
}
