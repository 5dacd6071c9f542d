package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R

/**
 * The page after an order's payment; its no-CVV step shows in a container that is closed once
 * the step is done.
 */
class PostOrderPaymentActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_order_payment)
    }
}
