/*
 * Builds a vertical layout with a back button above a container, and hosts OrderForSomeOneFragment
 * in that container. The back button's click goes to CartClickDispatcher with this activity.
 */
package com.library.zomato.ordering.orderForSomeOne.view

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * Hosts the order-for-someone page under a back button.
 */
class OrderForSomeOneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backButton = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            setOnClickListener(CartClickDispatcher(this@OrderForSomeOneActivity, 14))
        }
        // The container takes a fixed resource id so the fragment manager can find it again after
        // recreation.
        val container = FrameLayout(this).apply { id = R.id.order_for_someone_container }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(backButton)
            addView(container)
        })
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, OrderForSomeOneFragment()).commit()
        }
    }
}
