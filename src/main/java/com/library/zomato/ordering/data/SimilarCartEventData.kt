package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * A cart event from a similar restaurant.
 */
class SimilarCartEventData : Serializable
