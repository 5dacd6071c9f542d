package com.zomato.library.locations.address.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The address form screen; its presenter holds the address being written.
 */
class AddressFormActivity : AppCompatActivity() {

    class Presenter {
        var draftAddress: String? = null

        /** The form is left: what was written is dropped. */
        fun onCancel() {
            draftAddress = null
        }
    }

    val presenter = Presenter()
}
