package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.newRestaurant.view.KindedListener
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType

/**
 * The media picker: asks for storage access for [permissionType], then lists the device's media.
 */
class SelectMediaActivity : AppCompatActivity() {

    private val permissionDispatcher = KindedListener(this, 7)

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionDispatcher.onActivityResult(it) }

    val permissionType: StoragePermissionMediaType? by lazy {
        intent.getStringExtra("media_type")?.let { name -> StoragePermissionMediaType.values().firstOrNull { it.name == name } }
    }

    lateinit var mediaViewModel: SelectMediaViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaViewModel = ViewModelProvider(this).get(SelectMediaViewModel::class.java)
    }
}
