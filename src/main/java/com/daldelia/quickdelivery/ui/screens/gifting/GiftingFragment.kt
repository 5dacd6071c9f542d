package com.daldelia.quickdelivery.ui.screens.gifting

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** The gifting page, with its [giftingViewModel]. */
class GiftingFragment : Fragment() {
    val giftingViewModel: GiftingViewModel by viewModels()
}
