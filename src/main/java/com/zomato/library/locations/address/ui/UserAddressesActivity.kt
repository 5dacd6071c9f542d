/*
 * Shows the saved addresses passed in the launching intent as a column of LocationItemView rows,
 * switching a progress view and an empty-state view around the rebuild. onCreate finds the list
 * container and calls refreshAddresses. That method shows the loader, hides the empty state and
 * calls setDefaultScreenViewData synchronously, which rebuilds the rows and then hides the loader.
 */
package com.zomato.library.locations.address.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction

/**
 * The user's saved addresses, with a loader and an empty state.
 */
class UserAddressesActivity : AppCompatActivity() {

    companion object {
        /**
         * The intent extra key under which the caller puts the address list as a Serializable.
         */
        const val KEY_ADDRESSES = "user_addresses"
    }

    private var listContainer: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_addresses)
        listContainer = findViewById(R.id.user_addresses_list)
        // The empty-state view's click goes to a ViewClickDispatcher built with this activity and
        // 17.
        findViewById<View>(R.id.orders_no_data_container)?.setOnClickListener(ViewClickDispatcher(this, 17))
        refreshAddresses()
    }

    fun refreshAddresses() {
        findViewById<View>(R.id.progress_container)?.visibility = View.VISIBLE
        findViewById<View>(R.id.orders_no_data_container)?.visibility = View.GONE
        setDefaultScreenViewData()
    }

    fun setDefaultScreenViewData() {
        @Suppress("UNCHECKED_CAST")
        val addresses = intent.getSerializableExtra(KEY_ADDRESSES) as? List<LocationItemData>
        val container = listContainer
        // Old rows are removed before adding new ones, so calling this again replaces the list
        // instead of appending a second copy.
        container?.removeAllViews()
        addresses?.forEach { address ->
            container?.addView(LocationItemView(this).apply { setData(address) })
        }
        findViewById<View>(R.id.progress_container)?.visibility = View.GONE
        // The empty state shows both for a null list and for an empty one.
        findViewById<View>(R.id.orders_no_data_container)?.visibility =
            if (addresses.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Shows the title and instructions in a plain dialog whose OK button only closes it.
     */
    fun openDeliveryInstructions(actionData: DeliveryInstructionAction) {
        AlertDialog.Builder(this)
            .setTitle(actionData.title)
            .setMessage(actionData.instructions)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
