/*
 * Shows the meal plan as a single ZButton, read from the serialized MealPlanInfoCenterViewData in
 * its arguments; a missing or wrongly typed argument gives an empty button. The click listener
 * gets the data and this fragment, and actionHandler resolves to whichever parent fragment hosts
 * it.
 */
package com.application.zomato.zfe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The food-for-employees onboarding page; its meal plan button hands its action to [actionHandler],
 * the page that shows it.
 */
class ZFEOnboardingFragment : Fragment() {

    /**
     * Looked up on each access, so it is null when the fragment is not a child of a
     * BaseCommonsClickActionHandler, for example when added straight to an activity.
     */
    val actionHandler: BaseCommonsClickActionHandler?
        get() = parentFragment as? BaseCommonsClickActionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(ARG_CENTER_VIEW) as? MealPlanInfoCenterViewData ?: MealPlanInfoCenterViewData()
        return ZButton(requireContext()).apply {
            setButtonData(data.buttonData)
            setOnClickListener(ActionClickListener(10, data, this@ZFEOnboardingFragment))
        }
    }

    companion object {
        /**
         * ZFEDashboardFragment writes the meal plan under this same key.
         */
        const val ARG_CENTER_VIEW = "center_view"
    }
}
