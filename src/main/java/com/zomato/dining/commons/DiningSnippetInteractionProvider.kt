package com.zomato.dining.commons

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * Handles the taps on a dining screen's snippets: each tapped snippet's click action is carried
 * out in [activity].
 */
abstract class DiningSnippetInteractionProvider(val activity: FragmentActivity) : TextListingViewRenderer.Interaction {

    override fun onTextListingClicked(data: TextListingData) {
        DiningClickActionHandler.handleClickAction(data.clickAction, activity)
    }
}
