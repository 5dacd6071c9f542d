package com.zomato.library.mediakit.initialise

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zomato.library.mediakit.model.Draft
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * What the media kit asks of the app: the review screen's intent, saved drafts and whether
 * ordering is on.
 */
interface MediaKitCommunicator {

    fun createReviewIntent(context: FragmentActivity?, resId: Int, resName: String?, reviewTag: ReviewTag?): Intent

    fun getDraft(resId: Int, resName: String?): Draft?

    fun getOrderEnabled(): Boolean
}
