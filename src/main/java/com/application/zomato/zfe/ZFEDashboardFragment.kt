/*
 * Shows the food-for-employees dashboard built from three answers of ZFEDashboardViewModel. It
 * gets the view model, registers the three observers and then asks for a load, using only the
 * String values of its arguments. A page answer sets the header button and fills the results rows.
 * A transactions answer fills its own rows. An onboarding answer swaps in a ZFEOnboardingFragment
 * child, built from the first onboarding result. As BaseCommonsClickActionHandler, the fragment
 * resolves click actions against a host activity; its onboarding child reaches it as its parent
 * fragment.
 */
package com.application.zomato.zfe

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.app.uikit.resolveActionItem
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.google.gson.JsonObject
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import java.util.HashMap

/**
 * The food-for-employees dashboard, for the parameters in its arguments: the page's header button
 * (its click action resolved through ActionClickListener kind 9) and a row per result, a row per
 * transaction, and the onboarding page's meal plan (ZFEOnboardingFragment, whose button's action
 * this page resolves). Each comes from ZFEDashboardViewModel, observed through FunctionCallbackWrapper.
 */
class ZFEDashboardFragment : Fragment(), BaseCommonsClickActionHandler {

    /**
     * The getter asks BaseGsonParser on each access, so the fragment keeps no parser instance of
     * its own.
     */
    private val gson get() = BaseGsonParser.getGson(AdapterFactoryTypes.APP, NetworkKitInitializer.TAG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zfe_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a recreated view after a configuration change gets the same
        // view model and its loaded values.
        val viewModel = ViewModelProvider(this).get(ZFEDashboardViewModel::class.java)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // new view does not stack a second set on the same LiveData.
        viewModel.page.observe(viewLifecycleOwner, FunctionCallbackWrapper(::bindPage, 0))
        viewModel.transactions.observe(viewLifecycleOwner, FunctionCallbackWrapper(::bindTransactions, 1))
        viewModel.onboarding.observe(viewLifecycleOwner, FunctionCallbackWrapper(::bindOnboarding, 2))
        // Page is null both before any load and after a failed page fetch, so either case reloads
        // all three; a page kept from an earlier view skips the load.
        if (viewModel.page.value == null) {
            val params = HashMap<String, String>()
            // Bundle.getString yields null for a non-String value, so such keys are dropped;
            // extras {id="7", count=3} give params {id=7}.
            arguments?.keySet()?.forEach { key -> arguments?.getString(key)?.let { params[key] = it } }
            viewModel.load(params)
        }
    }

    private fun bindPage(page: ZFEDashboardPageData?) {
        val view = view ?: return
        // The header arrives as raw JSON and is parsed here; with no header, the button gets null
        // data and the listener gets a null header.
        val header = page?.header?.let { gson.fromJson(it, HeaderData::class.java) }
        ViewCompat.requireViewById<ZButton>(view, R.id.zfe_header_button).apply {
            setButtonData(header?.buttonList?.firstOrNull())
            setOnClickListener(ActionClickListener(9, this@ZFEDashboardFragment, header))
        }
        // A null page still runs bindRows, which then leaves the results container empty.
        bindRows(ViewCompat.requireViewById(view, R.id.zfe_results), page?.results)
    }

    private fun bindTransactions(transactions: ZFEDashboardTransactionsData?) {
        view?.let { bindRows(ViewCompat.requireViewById(it, R.id.zfe_transactions), transactions?.results) }
    }

    // The meal plan is the onboarding page's first result.
    private fun bindOnboarding(page: ZFEOnboardingPageData?) {
        // With no page, no results or an empty list, this returns early and any earlier onboarding
        // child stays shown.
        val mealPlan = page?.results?.firstOrNull()?.let { gson.fromJson(it, MealPlanInfoCenterViewData::class.java) } ?: return
        // Replace, not add, so a new answer swaps out the old child instead of stacking another;
        // childFragmentManager makes this fragment the child's parentFragment.
        childFragmentManager.beginTransaction().replace(R.id.zfe_onboarding, ZFEOnboardingFragment().apply {
            arguments = Bundle().apply { putSerializable(ZFEOnboardingFragment.ARG_CENTER_VIEW, mealPlan) }
        }).commit()
    }

    // Each result is a row "<key>: <value>".
    private fun bindRows(container: LinearLayout, results: List<JsonObject>?) {
        // Clearing first keeps a repeated answer from appending rows after the old ones.
        container.removeAllViews()
        // A missing field prints as null: {"key":"Balance"} gives the row "Balance: null".
        results?.forEach { result ->
            container.addView(TextView(container.context).apply { text = "${result["key"]?.asString}: ${result["value"]?.asString}" })
        }
    }

    override fun handleClickAction(
        actionItemData: ActionItemData?,
        activity: Activity?,
        apiCallListener: ApiCallListener?,
        actionHandler: ((ActionItemData, UniversalRvData?, Any?) -> Unit)?,
        context: Context?,
        flowType: ClickFlowType?,
        actionCallbackHandler: ActionCallbackHandler?,
        actionId: String?
    ) {
        // The activity passed in wins over the fragment's own; with neither, the action is
        // dropped.
        val host = activity ?: this.activity ?: return
        actionItemData?.let { resolveActionItem(host, it, apiCallListener) }
    }
}
