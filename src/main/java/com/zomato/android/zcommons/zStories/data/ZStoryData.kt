package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * One page of a story collection: its image and how many seconds it shows.
 */
interface ZStoryData : Serializable {
    val image: ImageData?
    val duration: Long?
}
