package com.library.zomato.ordering.menucart.gold.data

import java.io.Serializable

/**
 * The gold unlock popup.
 */
class GoldUnlockPopupData : Serializable
