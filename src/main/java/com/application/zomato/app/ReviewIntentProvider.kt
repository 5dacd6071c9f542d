/*
 * Supplies the media kit with review intents, saved drafts and the ordering flag. The activity
 * passed to createReviewIntent builds the intent, while draft lookups use the context given to the
 * constructor.
 */
package com.application.zomato.app

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.library.mediakit.initialise.MediaKitCommunicator
import com.zomato.library.mediakit.model.Draft
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.DraftDBWrapper
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewIntentProvider(val context: Context) : MediaKitCommunicator {
    override fun createReviewIntent(
            context: FragmentActivity?,
            resId: Int,
            resName: String?,
            reviewTag: ReviewTag?
    ): Intent {
        // Callers must pass a non-null activity and restaurant name; the bundle goes to the intent
        // helper and is also attached under the Init extra.
        val bundle = com.zomato.reviewsFeed.review.display.view.ReviewBundleHelper.createBundle(context!!, resId, resName!!,
                reviewTag, null, null, null)

        return com.library.zomato.ordering.newRestaurant.RestaurantIntentHelper.createIntent(context, bundle, resId).apply {
            putExtra("Init", bundle)
        }
    }

    /**
     * Opens a new DraftDBWrapper on each call and looks the draft up by restaurant id, current
     * user id and name.
     */
    override fun getDraft(
            resId: Int,
            resName: String?
    ): Draft? =
            DraftDBWrapper(context).getDraft(resId, PreferencesManager.getUserId(), resName!!)

    override fun getOrderEnabled(): Boolean {
        return OrderSDK.getInstance().orderEnabled
    }
}
