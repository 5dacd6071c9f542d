package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * What the add-on recommendations open with.
 */
class OpenAddOnRecommendationModel : Serializable
