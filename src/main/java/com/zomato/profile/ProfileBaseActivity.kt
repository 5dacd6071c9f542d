package com.zomato.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.tabbed.data.TrackingData
import com.application.zomato.user.profile.views.ProfileFragment

/**
 * Hosts a user's profile. The user id comes from the "user_id" extra, and all extras are passed on
 * to the profile fragment's arguments.
 */
open class ProfileBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_base)
        // After recreation the fragment manager restores the profile, so it is added only once.
        if (savedInstanceState == null) {
            val userId = intent.getIntExtra(KEY_USER_ID, 0)
            @Suppress("DEPRECATION")
            val trackingData = intent.getParcelableExtra<TrackingData>(KEY_TRACKING_DATA)
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_fragment_container, ProfileFragment.newInstance(userId, trackingData, intent.extras), TAG_PROFILE)
                .commit()
        }
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_TRACKING_DATA = "tracking_data"
        private const val TAG_PROFILE = "ProfileFragment"
    }
}
