package com.zomato.reviewsFeed.chooserestaurant

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

/**
 * The screen where a reviewer picks the restaurant to review; its button shows a loader while the
 * choice is saved.
 */
class ChooseRestaurantActivity : AppCompatActivity() {

    class Binding(val progressButton: ZButtonWithLoader)

    /** What the chosen restaurant is for, sent as the extra "target": photos hands it back as a result. */
    enum class Target {
        TARGET_PHOTOS_RESULT
    }

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_restaurant)
        binding = Binding(requireViewById(R.id.choose_restaurant_progress_button))
    }
}
