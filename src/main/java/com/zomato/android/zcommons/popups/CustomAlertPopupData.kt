package com.zomato.android.zcommons.popups

import java.io.Serializable

/**
 * A custom alert popup.
 */
class CustomAlertPopupData : Serializable
