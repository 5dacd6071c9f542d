package com.zomato.library.mediakit.photos.album

/**
 * An album row of the photo picker; its click opens the album through [navigator].
 */
class AlbumItemViewModel(val albumId: String?, val navigator: Navigator) {

    interface Navigator {
        fun openAlbum()
    }
}
