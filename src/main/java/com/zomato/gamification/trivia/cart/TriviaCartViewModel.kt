package com.zomato.gamification.trivia.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject

/**
 * The trivia cart page's state: the payment data of its cart.
 */
class TriviaCartViewModel : ViewModel() {
    val paymentSdkDataLD = MutableLiveData<JsonObject?>()
}
