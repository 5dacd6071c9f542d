/*
 * Dispatches each observed value to one of several reactions, picked by `observerId` and applied
 * to `target`. The reactions are forwarding the value to a setter, applying a view action,
 * configuring a bottom-sheet button, hiding a loading view, or passing the value to a lifecycle
 * observer. Both fields are fixed at construction, so `target` must have the type that the id's
 * branch casts to, or `onChanged` throws ClassCastException.
 */
package androidx.camera.camera2.internal

import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.activities.ClickActionDispatcher
import com.calvizo.calvizoCommonsKit.base.ViewAction
import com.calvizo.calvizoCommonsKit.base.data.CrystalResponseV2
import com.calvizo.calvizoCommonsKit.base.rv.BaseRecyclerViewInitializerImpl
import com.calvizo.calvizoCommonsKit.databinding.CrystalFragmentBinding
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalFragmentV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.BaseObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import android.view.View
import android.view.ViewGroup

/** Observer whose reaction is selected by [observerId]; [target] is the object it acts on. */
class w(val target: Any, val observerId: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (observerId) {
            0 -> (target as x.a_2<Any?>).setValue(value)
            1 -> (target as androidx.camera.view.e_2<Any?>).setValue(value)
            // The cast to the non-null ViewAction throws on a null value, so this id expects only
            // non-null emissions.
            2 -> (value as ViewAction).applyTo((target as BaseRecyclerViewInitializerImpl).actionTarget)
            3 -> {
                value as ButtonData?
                val target = target as GenericBottomSheet

                // A null button hides the whole bottom button layout. Nothing else is configured
                // in that case.
                if (value == null) {
                    target.binding.bottomButtonLayout.root.setVisibility(View.GONE)
                } else {
                    // Missing type and size default to "solid" and "large" before the button is
                    // set up.
                    value.type = value.type ?: "solid"
                    value.size = value.size ?: "large"

                    val clickAction: ActionItemData? = value.clickAction
                    // A click listener is attached only when the data carries a click action.
                    if (clickAction != null) {
                        target.binding.bottomButtonLayout.root.setOnClickListener(ClickActionDispatcher(target, 3, clickAction, value))
                    }
                    GenericBottomSheet.setupButton(target.binding.bottomButtonLayout.root as? ViewGroup, value)

                    // The `!= true` test also passes when `buttonConfig` or its flag is null. In
                    // that case the post runs and the extra bottom margin is applied.
                    if (target.buttonConfig?.bottomButton2Exists != true) {
                        target.view?.post(com.google.android.exoplayer2.X(target, 15))
                        (target.binding.bottomButtonLayout.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    }

                    // Margins are changed only when the layout params are MarginLayoutParams. The
                    // safe cast otherwise skips the assignment.
                    if (target.bottomSheetData?.type == GenericBottomSheet.TOP_MARGIN_TYPE) {
                        (target.binding.bottomButtonLayout.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    }
                }
            }
            4 -> {
                // The response itself is not read. Any emission, including null, hides the loading
                // view.
                value as CrystalResponseV2?
                ((target as CrystalFragmentV2).getBinding() as CrystalFragmentBinding).loadingView.setVisibility(View.GONE)
            }
            5 -> (target as V2FiltersBottomSheetFragment).onDataChanged(value)
            else -> ((target as BaseObserver) as Observer<Any?>).onChanged(value)
        }
    }
}
