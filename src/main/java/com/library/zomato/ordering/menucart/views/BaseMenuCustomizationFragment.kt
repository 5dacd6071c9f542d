package com.library.zomato.ordering.menucart.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the sheets where the user customises a dish.
 */
abstract class BaseMenuCustomizationFragment : BottomSheetDialogFragment() {

    /**
     * The sheet's content view; only valid while the sheet's view exists.
     */
    fun getRootView(): View = requireView()
}
