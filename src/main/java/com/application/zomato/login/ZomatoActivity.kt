/*
 * The login screen. onCreate inflates its binding and records the source extra; the login button's
 * click then starts LoginFlowHelper.startLogin with the screen's state. The helper writes the
 * request fields onto this activity and reads binding, loginSource and loginNavigator from it.
 * When the sign-in succeeds, loginNavigator opens HomeActivity with the extras and finishes this
 * screen with RESULT_OK.
 */
package com.application.zomato.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.databinding.ActivityZomatoBinding
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.loginkit.LoginSource
import java.io.Serializable

/**
 * The login screen: every path that needs a signed-in user starts it with [newIntent].
 */
class ZomatoActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityZomatoBinding

    /**
     * These five fields are overwritten by LoginFlowHelper.startLogin each time a login starts.
     */
    var launchFlag: Int = 0
    var loginFlag: Int = 0
    var trackingSource: String? = null
    var location: Location? = null
    var savePreferencesResponseData: Serializable? = null

    /**
     * Set to PHONE on the first button click if nothing has set it yet.
     */
    var loginSource: LoginSource? = null
    var loginFlow: String? = null
    var loginMode: String? = null
    var loginTrigger: String? = null
    var loginTrackingData: HashMap<String, String>? = null

    /**
     * Created lazily, so the activity has one helper and its extras and isSignUp persist between
     * attempts.
     */
    private val loginFlowHelperInstance by lazy { LoginFlowHelper(this) }

    val loginNavigator: LoginNavigator = object : LoginNavigator {
        override fun onLoginCompleted(
            loginSource: LoginSource?,
            loginFlow: String?,
            loginMode: String?,
            loginTrigger: String?,
            extras: Bundle?,
            shouldShowNotificationPermissionScreen: Boolean,
            loginTrackingData: HashMap<String, String>?
        ) {
            // Stores the notification-permission flag that comes with the sign-in result.
            BasePreferencesManager.putBoolean(KEY_SHOW_NOTIFICATION_PERMISSION, shouldShowNotificationPermissionScreen)
            Jumbo.sendEvent("login_completed", loginTrigger, loginSource?.name, loginMode, loginFlow)
            // Hides the progress bar that startLogin showed.
            binding.loginProgress.visibility = View.GONE
            val home = Intent(this@ZomatoActivity, HomeActivity::class.java)
            extras?.let { home.putExtras(it) }
            // CLEAR_TOP together with NEW_TASK brings up HomeActivity, clearing any activities
            // above an existing instance of it.
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(home)
            // The result is set before finish so that the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun getLoginFlowHelper(): LoginFlowHelper = loginFlowHelperInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZomatoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackingSource = intent.getStringExtra(EXTRA_SOURCE)
        // The login trigger is the same value as the source extra from newIntent, for example
        // logout when LogoutHelper opens this screen.
        loginTrigger = trackingSource
        binding.loginButton.setOnClickListener {
            val source = loginSource ?: LoginSource.PHONE
            loginSource = source
            // intent.extras is a Bundle or null, never a Throwable, so this check always passes
            // here.
            if (shouldContinueLogin(source, intent.extras)) {
                // isSignUp is always null on this path.
                getLoginFlowHelper().startLogin(launchFlag, loginFlag, trackingSource, location, intent.extras, null, savePreferencesResponseData)
            }
        }
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        private const val KEY_SHOW_NOTIFICATION_PERMISSION = "show_notification_permission_screen"

        /**
         * The login screen, marked with the place that asked for it.
         */
        @JvmStatic
        fun newIntent(context: Context, source: String): Intent =
            Intent(context, ZomatoActivity::class.java).putExtra(EXTRA_SOURCE, source)

        /**
         * A login goes on unless the step before it ended in a failure.
         */
        @JvmStatic
        fun shouldContinueLogin(loginSource: LoginSource, result: Any?): Boolean = result !is Throwable
    }
}
