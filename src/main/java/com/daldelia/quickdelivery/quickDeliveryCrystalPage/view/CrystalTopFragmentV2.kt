package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view

import androidx.fragment.app.Fragment
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.viewmodel.CrystalPageActionHandler

/** The top part of the quick delivery crystal page; its taps go to [viewModel]. */
class CrystalTopFragmentV2 : Fragment() {
    @JvmField
    var viewModel: CrystalPageActionHandler? = null
}
