/*
 * Hosts CrystalFragmentV2, with the launching intent's extras as its arguments, and passes
 * permission request results to a callback dispatcher.
 */
package com.zomato.crystal.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.newRestaurant.view.CallbackDispatcher

/**
 * Hosts the order tracking page, [CrystalFragmentV2], and asks for storage access when an
 * invoice is downloaded.
 */
class CrystalActivityV2 : AppCompatActivity() {

    private val permissionDispatcher = CallbackDispatcher(this, 16)

    /**
     * Registered as a property so that registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionDispatcher.onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // Runs only on first creation; after recreation the fragment manager restores the
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, CrystalFragmentV2().apply { arguments = intent.extras }, CrystalFragmentV2.TAG)
                .commit()
        }
    }
}
