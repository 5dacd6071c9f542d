/*
 * A bottom sheet built from an InitModel passed in its arguments: newInstance stores the model,
 * and onViewCreated reads it back to fill the title and the button. A tap on the button resolves
 * the plan action against the host activity and closes the sheet. A sheet created any other way
 * has no model and dismisses itself.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The sheet that offers a Gold plan on the menu and cart: its title, and a button that runs the
 * plan's action.
 */
class GoldPlanBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_INIT_MODEL = "init_model"

        fun newInstance(initModel: InitModel): GoldPlanBottomSheetFragment =
            GoldPlanBottomSheetFragment().apply {
                // Because the model travels in the arguments, it is still there when the system
                // recreates the fragment, which a constructor parameter would not be.
                arguments = Bundle().apply { putSerializable(KEY_INIT_MODEL, initModel) }
            }
    }

    data class InitModel(
        val resId: Int? = null,
        val title: String? = null,
        val buttonText: String? = null,
        val planAction: ActionItemData? = null,
        val source: String? = null
    ) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gold_plan_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initModel = arguments?.getSerializable(KEY_INIT_MODEL) as? InitModel
        if (initModel == null) {
            // The AllowingStateLoss variant lets the dismiss go through even after the host has
            // saved its state.
            dismissAllowingStateLoss()
            return
        }
        ViewCompat.requireViewById<TextView>(view, R.id.gold_plan_title).text = initModel.title
        ViewCompat.requireViewById<TextView>(view, R.id.gold_plan_button).apply {
            text = initModel.buttonText
            // With no plan action the button is hidden, so its click handler isn't reached with a
            // null action.
            visibility = if (initModel.planAction != null) View.VISIBLE else View.GONE
            setOnClickListener {
                ActionItemResolver.resolve(initModel.planAction, activity)
                dismissAllowingStateLoss()
            }
        }
    }
}
