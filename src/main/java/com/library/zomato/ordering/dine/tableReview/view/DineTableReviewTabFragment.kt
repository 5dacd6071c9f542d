package com.library.zomato.ordering.dine.tableReview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartApiService
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartResponse
import com.zomato.commons.network.retrofit.RetrofitHelper
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * A tab of the dine table's review page: the table session's orders as its checkout cart holds them.
 */
class DineTableReviewTabFragment : Fragment() {

    val viewModel: DineTableReviewTabViewModel by lazy {
        ViewModelProvider(this).get(DineTableReviewTabViewModel::class.java)
    }
}

/**
 * Loads the table session's cart for the review tab; pageLD holds the cart, errorLD the failure.
 */
class DineTableReviewTabViewModel : ViewModel() {

    var sessionId: String? = null
    val pageLD = MutableLiveData<DineCheckoutCartResponse?>()
    val errorLD = MutableLiveData<String?>()
    private val service = RetrofitHelper.createService(DineCheckoutCartApiService::class.java, "dine")

    fun fetchData() {
        val body = HashMap<String, String>()
        sessionId?.let { body["session_id"] = it }
        viewModelScope.launch {
            try {
                val response = service.fetchCart(body)
                if (response.isSuccessful) pageLD.value = response.body() else errorLD.value = response.message()
            } catch (e: IOException) {
                errorLD.value = e.message
            }
        }
    }
}
