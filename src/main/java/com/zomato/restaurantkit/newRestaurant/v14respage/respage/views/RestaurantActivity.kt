/*
 * Hosts an ObpBaseFragment in restaurant_container, passes on the "res_id" intent extra, and wires
 * the call-to-action and back views. The CTA view model's action looks the fragment up when it
 * runs rather than keeping a reference, so it reaches whichever instance the fragment manager
 * currently holds.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.newRestaurant.view.CallbackDispatcher
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.android.buttons.CtaButtonViewModel

/**
 * A restaurant's page ([ObpBaseFragment] for the "res_id" extra), with a button that loads it again; its back button leaves it.
 */
class RestaurantActivity : AppCompatActivity() {

    var ctaButtonViewModel: CtaButtonViewModel? = null
    val viewModel: RestaurantViewModel by lazy { ViewModelProvider(this)[RestaurantViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant)
        // Only on a first start; after recreation the fragment manager restores the fragment, and
        // a new one would replace it.
        if (savedInstanceState == null) {
            val fragment = ObpBaseFragment().apply {
                // A missing extra is passed on as a null string.
                arguments = Bundle().apply { putString(ObpBaseFragment.KEY_RES_ID, intent.getStringExtra(ObpBaseFragment.KEY_RES_ID)) }
            }
            // commitNow adds the fragment synchronously, so it is already in the container when
            // onCreate returns.
            supportFragmentManager.beginTransaction().replace(R.id.restaurant_container, fragment).commitNow()
        }
        ctaButtonViewModel = CtaButtonViewModel {
            (supportFragmentManager.findFragmentById(R.id.restaurant_container) as? ObpBaseFragment)?.repository?.fetchData()
        }
        val dispatcher = CallbackDispatcher(this, 27)
        requireViewById<View>(R.id.restaurant_cta).setOnClickListener { dispatcher.onClick(it) }
        requireViewById<View>(R.id.restaurant_back).setOnClickListener(ViewClickRouter(this, 18))
    }
}
