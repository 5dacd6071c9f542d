package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel

/**
 * The restaurant page; its back button leaves it.
 */
class RestaurantActivity : AppCompatActivity() {

    val viewModel: RestaurantViewModel by lazy { ViewModelProvider(this)[RestaurantViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageButton(this).apply { setOnClickListener(ViewClickRouter(this@RestaurantActivity, 18)) })
    }
}
