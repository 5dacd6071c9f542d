package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryData

/**
 * What a story page tells the collection that holds it.
 */
interface ZStoryInteraction {
    fun onStoryFinished(story: ZStoryData?)

    fun onStoryClicked(story: ZStoryData?)
}
