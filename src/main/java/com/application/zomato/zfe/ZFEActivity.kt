package com.application.zomato.zfe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the ZFE dashboard (ZFEDashboardFragment), with the activity's extras as its parameters.
 */
class ZFEActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ZFEDashboardFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
