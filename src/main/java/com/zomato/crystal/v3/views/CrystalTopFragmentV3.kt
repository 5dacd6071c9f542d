package com.zomato.crystal.v3.views

import androidx.fragment.app.Fragment
import com.zomato.crystal.viewmodel.CrystalTopViewModel

/** The top part of the crystal page (version 3), with its [viewModel]. */
class CrystalTopFragmentV3 : Fragment() {
    @JvmField
    var viewModel: CrystalTopViewModel? = null
}
