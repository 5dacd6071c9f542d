package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * An update of the menu's recommendations.
 */
class RecommendationsUpdateData : Serializable
