package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * How the similar restaurants' menus show.
 */
class ShowSimilarResMenuConfig : Serializable
