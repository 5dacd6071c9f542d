package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.SnippetVideoConfig
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * The video that a MediaSnippetType1VideoView plays: its url, its own copy of the playback config,
 * and its width-over-height aspect ratio.
 */
class MediaSnippetType1VideoData : BaseVideoData() {
    var url: String? = null
    var snippetVideoConfig: SnippetVideoConfig? = null
    var aspectRatio: Float? = null

    fun setFrom(data: NetworkVideoData) {
        url = data.url
        snippetVideoConfig = data.snippetVideoConfig?.copy()
    }
}
