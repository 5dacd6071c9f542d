package com.zomato.android.zcommons.tabbed.home.base

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the activities that show a toolbar: its home button goes back.
 */
open class ZToolBarActivity : AppCompatActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
