package com.zomato.android.zcommons.rating

import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.resolveActionItemByType

object RatingPopupHelper {

    /**
     * A dialog with five stars; its button runs the button's action once at least one star is
     * given, and only closes the dialog otherwise.
     */
    @JvmStatic
    fun showRatingPopup(commonsKitTag: String, data: RatingPopupData, context: Context) {
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
        }
        AlertDialog.Builder(context)
            .setTitle(data.title?.text)
            .setView(ratingBar)
            .setPositiveButton(data.button?.text ?: context.getString(android.R.string.ok)) { _, _ ->
                val action = data.button?.clickAction
                if (ratingBar.rating > 0 && action != null) {
                    resolveActionItemByType(
                        commonsKitTag, action, null, null, null, { _, _, _ -> }, context,
                        FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }
            .show()
    }
}
