package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * The menu search sheet's colours.
 */
class SearchBottomSheetColorConfig : Serializable
