package com.zomato.library.mediakit.photos.photo

import androidx.appcompat.app.AppCompatActivity

/**
 * A restaurant's photos.
 */
class PhotosActivity : AppCompatActivity()
