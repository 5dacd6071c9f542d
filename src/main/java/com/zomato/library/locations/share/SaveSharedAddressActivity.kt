/*
 * Reads the shared address from the launching intent and shows it. The save button goes to
 * SaveSharedAddressPresenter, which sets an OK result carrying the address under the same
 * "address" key and finishes the activity.
 */
package com.zomato.library.locations.share

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.application.zomato.R
import com.zomato.dining.dining360.view.ViewClickDispatcher

/**
 * Shows an address that someone shared (extra "address") and lets the user save it.
 */
class SaveSharedAddressActivity : AppCompatActivity() {

    lateinit var presenter: SaveSharedAddressPresenter
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_shared_address)
        // Null when the intent has no address extra; the text then stays empty, and a save returns
        // a null address.
        val address = intent.getStringExtra(ADDRESS)
        presenter = SaveSharedAddressPresenter(this, address)
        ActivityCompat.requireViewById<TextView>(this, R.id.shared_address_text).text = address
        ActivityCompat.requireViewById<TextView>(this, R.id.shared_address_close)
            .setOnClickListener(ViewClickDispatcher(this, 26))
        ActivityCompat.requireViewById<TextView>(this, R.id.shared_address_save)
            .setOnClickListener { presenter.onSaveAddrButtonClicked() }
    }

    companion object {
        const val ADDRESS = "address"
    }
}
