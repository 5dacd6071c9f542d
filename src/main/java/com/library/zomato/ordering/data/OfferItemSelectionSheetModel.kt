package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * What the offer item selection sheet opens with.
 */
class OfferItemSelectionSheetModel : Serializable
