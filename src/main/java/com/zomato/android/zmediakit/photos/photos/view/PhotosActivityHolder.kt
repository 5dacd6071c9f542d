package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity

/**
 * The photo picker's view callback: the activity that shows it.
 */
class PhotosActivityHolder(val activity: Activity)
