package com.zomato.library.mediakit.photos.photos.view

import android.app.Activity

/**
 * The media preview's navigator: the activity that shows it.
 */
class MediaPreviewHolder(val activity: Activity)
