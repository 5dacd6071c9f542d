package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

/**
 * A video snippet.
 */
open class BaseVideoData : Serializable
