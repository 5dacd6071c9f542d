/*
 * Defines the rating data that a restaurant page post binds, and a holder that stores the bound
 * data and routes taps through a ViewClickRouter.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class RestaurantRatingViewData(
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null
) : Serializable

/**
 * Gson reads the "ratings" array into this list; it is null when the key is absent.
 */
data class PostRatingData(
    @Expose
    @SerializedName("ratings")
    val restaurantRatingViewData: List<RestaurantRatingViewData>? = null
) : Serializable

/**
 * A post on the restaurant page with its rating; the rating's button hands its action on.
 */
class PostViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onRatingActionClicked(action: ActionItemData)

        fun openPost(postId: String)

        fun onRatingInfoClicked(action: ActionItemData)
    }

    var ratingData: PostRatingData? = null
        /**
         * Only bind replaces it.
         */
        private set

    init {
        // Attached once per holder, not per bind; the router is given the holder itself rather
        // than the bound data.
        itemView.setOnClickListener(ViewClickRouter(this, 19))
    }

    /**
     * Null is accepted and replaces the previous post's data.
     */
    fun bind(data: PostRatingData?) {
        ratingData = data
    }
}
