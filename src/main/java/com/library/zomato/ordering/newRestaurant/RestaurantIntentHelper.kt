/*
 * Builds the intent that opens the restaurant activity for a restaurant id in the menu flow.
 */
package com.library.zomato.ordering.newRestaurant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity

/**
 * Intents that open a restaurant's page.
 */
object RestaurantIntentHelper {

    /**
     * The init model extra is put after the bundle's extras, so it replaces any init model the
     * bundle already carried under the same key.
     */
    @JvmStatic
    fun createIntent(context: Context, bundle: Bundle, resId: Int): Intent =
        Intent(context, ResMenuCartActivity::class.java)
            .putExtras(bundle)
            .putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, ResMenuInitModel(resId, ResMenuInitModel.Flow.MENU))
}
