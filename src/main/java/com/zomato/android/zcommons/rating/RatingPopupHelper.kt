/*
 * Shows a platform dialog holding a five-star bar. Its positive button hands the button's click
 * action to resolveActionItemByType under the given kit tag.
 */
package com.zomato.android.zcommons.rating

import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.android.zcommons.utils.resolveActionItemByType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import org.json.JSONObject

object RatingPopupHelper {

    /**
     * A dialog with five stars; its button runs the button's action, with the rating among an API
     * call's post parameters, once at least one star is given, and only closes the dialog otherwise.
     */
    @JvmStatic
    fun showRatingPopup(commonsKitTag: String, data: RatingPopupData, context: Context) {
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            // Whole-star steps only, so any given rating is a whole number from 1 to 5.
            stepSize = 1f
        }
        AlertDialog.Builder(context)
            .setTitle(data.title?.text)
            .setView(ratingBar)
            .setPositiveButton(data.button?.text ?: context.getString(android.R.string.ok)) { _, _ ->
                val action = data.button?.clickAction
                // With no stars, or with no click action, the tap only closes the dialog.
                if (ratingBar.rating > 0 && action != null) {
                    // Only API call actions get the rating. E.g. 4 stars adds rating "4" to the
                    // form parameters of its post params, and the action is rebuilt with them as a
                    // JSON string, keeping its type and interaction id. Other actions pass on
                    // unchanged.
                    val rated = (action.actionData as? ApiCallActionData)?.let { apiCall ->
                        val params = ClickActionApiOnTapExecutionHelper.getFormParams(apiCall.postParams, commonsKitTag) +
                            ("rating" to ratingBar.rating.toInt().toString())
                        ActionItemData(action.actionType, apiCall.copy(postParams = JSONObject(params).toString()), action.interactionId)
                    }
                    // The result callback ignores its arguments.
                    resolveActionItemByType(
                        commonsKitTag, rated ?: action, null, null, null, { _, _, _ -> }, context,
                        FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }
            .show()
    }
}
