package com.zomato.appupdate.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * Tells the user a new version is out: "update" opens the app's store page, "later" closes.
 */
class AppUpdateDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update_dialog)
        requireViewById<View>(R.id.app_update_later).setOnClickListener(DispatchingClickListener(this, 9))
        requireViewById<View>(R.id.app_update_now).setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
            finish()
        }
    }
}
