/*
 * Picks Glide's disk cache strategy for image loads from a numeric feature setting.
 */
package com.application.zomato.app

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zomato.zimageloader.DiskCacheStrategyProvider

object ImageDiskCacheProvider : DiskCacheStrategyProvider {
    /**
     * The setting is read on every call, and values outside 1 to 5, such as 0, fall back to
     * AUTOMATIC just like 1.
     */
    override fun getDiskCacheStrategy(): DiskCacheStrategy {
        // Maps the configured strategy id to a Glide disk cache strategy
        return when (ZomatoApp.instance.zomatoFeatures.glideDiskCacheStrategy) {
            1L -> DiskCacheStrategy.AUTOMATIC
            2L -> DiskCacheStrategy.DATA
            3L -> DiskCacheStrategy.ALL
            4L -> DiskCacheStrategy.RESOURCE
            5L -> DiskCacheStrategy.NONE
            else -> DiskCacheStrategy.AUTOMATIC
        }
    }
}
