package com.zomato.gamification.handcricket.teamselection

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

/**
 * The hand cricket team selection page: its proceed button and its state.
 */
class HCTeamSelectionFragment : Fragment() {
    var gameButton: ZButtonWithLoader? = null
    var viewModel: HCTeamSelectionViewmodel? = null
}
