/*
 * Builds a vertical list of recommended searches from the fragment's arguments and acts as their
 * AutoSuggestCommunicator. An AutoSuggestViewModel scoped to this fragment keeps the trigger
 * source argument. A clicked search opens its deep link with its postback params in a bundle, and
 * then resolves each secondary action in order. A clicked action goes straight to
 * ActionItemResolver.
 */
package com.library.zomato.ordering.searchv14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.search.data.AutoSuggestCommunicator
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchHolder
import com.zomato.android.zcommons.utils.LegacyUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The search page's blank state: the recommended searches of its arguments. A chosen search or
 * link opens through the app's deep links.
 */
class AutoSuggestionV14Fragment : Fragment(), AutoSuggestCommunicator {

    /**
     * Set in onCreateView; null before that.
     */
    var viewModel: AutoSuggestViewModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model and its triggerSource are set again on each
        // view creation.
        viewModel = ViewModelProvider(this)[AutoSuggestViewModel::class.java].also {
            it.triggerSource = arguments?.getString(ARG_TRIGGER_SOURCE)
        }
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        @Suppress("UNCHECKED_CAST")
        val items = arguments?.getSerializable(ARG_RECOMMENDED) as? List<AutoSuggestData.RecommendedSearchDataItem>
        // This fragment receives the holder's clicks through the AutoSuggestCommunicator methods
        // below.
        RecommendedSearchHolder(list, this).bind(items.orEmpty())
        return list
    }

    override fun onDeeplinkClicked(url: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?) {
        // A null postbackParams is still put under "postback_params".
        LegacyUtils.openDeeplink(context, url, Bundle().apply { putString("postback_params", postbackParams) })
        // Secondary actions run after the deep link opens, in list order.
        secondaryClickActions?.forEach { onActionClicked(it) }
    }

    override fun onActionClicked(clickAction: ActionItemData) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }

    companion object {
        const val ARG_TRIGGER_SOURCE = "trigger_source"
        /**
         * Argument key of the serialized list of recommended searches.
         */
        const val ARG_RECOMMENDED = "recommended_searches"
    }
}
