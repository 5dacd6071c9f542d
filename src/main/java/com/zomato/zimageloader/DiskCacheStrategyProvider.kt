package com.zomato.zimageloader

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Tells the image loader how downloaded images are kept on disk.
 */
interface DiskCacheStrategyProvider {

    fun getDiskCacheStrategy(): DiskCacheStrategy
}
