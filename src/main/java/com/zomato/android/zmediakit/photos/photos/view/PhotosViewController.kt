package com.zomato.android.zmediakit.photos.photos.view

/**
 * One photo of the picker's grid.
 */
class PhotosViewController(var photoModel: PhotoModel? = null) {

    data class PhotoModel(val path: String?)
}
