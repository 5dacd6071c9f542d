package com.zomato.android.zmediakit.photos.photos.listeners

/**
 * Listens to the photo picker's grid.
 */
interface PhotosListener
