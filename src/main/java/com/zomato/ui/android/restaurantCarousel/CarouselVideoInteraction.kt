/*
 * Lets a carousel video page ask its host to open the video full screen, passing the video's data
 * and its current PlaybackInfo.
 */
package com.zomato.ui.android.restaurantCarousel

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

interface CarouselVideoInteraction {
    fun onFullScreenClicked(data: VideoAllControlsType1Data, playBackInfo: PlaybackInfo)
}
