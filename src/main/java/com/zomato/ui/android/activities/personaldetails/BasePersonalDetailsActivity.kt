/*
 * Builds its layout in code, a phone text above a fragment container, and hosts the verification
 * fragment there with the activity's intent extras as its arguments. onPhoneVerified writes the
 * number and the country into the text and removes the fragment.
 */
package com.zomato.ui.android.activities.personaldetails

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment

/**
 * The personal details page: it verifies the phone number in its extras through
 * BasePhoneVerificationFragment (which reads the same extras), then shows the verified number.
 */
open class BasePersonalDetailsActivity : AppCompatActivity() {
    private lateinit var phoneText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneText = TextView(this).apply { id = R.id.personal_details_phone }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(phoneText)
            addView(FrameLayout(context).apply { id = R.id.personal_details_container })
        })
        // After recreation the fragment manager restores the fragment into the container, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = BasePhoneVerificationFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(R.id.personal_details_container, fragment).commit()
        }
    }

    fun onPhoneVerified(phoneNumber: String?, countryId: Int) {
        phoneText.text = getString(R.string.phone_verified, phoneNumber, countryId)
        supportFragmentManager.findFragmentById(R.id.personal_details_container)?.let {
            // commit fails if it runs after the activity has saved its state, so callers must
            // invoke this while the activity is active.
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }
}
