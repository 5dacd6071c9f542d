package com.library.zomato.ordering.fullScreenVideoType1.data.models

import java.io.Serializable

/**
 * The answer that the full screen video page loads.
 */
class FullScreenVideoPageData : Serializable
