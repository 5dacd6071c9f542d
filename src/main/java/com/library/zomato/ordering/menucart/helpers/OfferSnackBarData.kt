package com.library.zomato.ordering.menucart.helpers

import java.io.Serializable

/**
 * The offer snack bar.
 */
class OfferSnackBarData : Serializable
