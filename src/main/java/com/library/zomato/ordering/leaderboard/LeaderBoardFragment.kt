/*
 * Inflates the leaderboard layout, sets up its list and check-box row, and starts the load by
 * passing the endpoint and post params from its arguments to LeaderBoardViewModel. The header
 * heights are measured after the first layout and kept across view recreations, because they live
 * on the fragment and not on the binding. The binding exists only between onCreateView and
 * onDestroyView, so each use of it here checks for null.
 */
package com.library.zomato.ordering.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.zomato.ordering.databinding.FragmentLeaderBoardBinding
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The leaderboard page: the user's standing above the month's ranking, with a collapsing header.
 */
class LeaderBoardFragment : Fragment() {

    var binding: FragmentLeaderBoardBinding? = null
        private set

    /**
     * The full heights of the header's parts, which shrink with the scroll; below 1 until measured.
     */
    var topContainerHeight: Float = 0f
    var bottomContainerHeight: Float = 0f
    var tooltipHeight: Float = 0f

    /**
     * Created on first use and scoped to this fragment, so the same instance outlives
     * configuration changes.
     */
    private val leaderBoardViewModel: LeaderBoardViewModel by lazy { ViewModelProvider(this).get(LeaderBoardViewModel::class.java) }

    fun getViewModel(): LeaderBoardViewModel = leaderBoardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentLeaderBoardBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        // The box itself ignores taps, and the whole bottom row flips it through
        // onCheckBoxClicked, so a tap anywhere on the row, box included, toggles it once.
        b.llUserInfo.llBottomContainer.cbLeaderboard.isClickable = false
        b.llUserInfo.llBottomContainer.root.setOnClickListener { onCheckBoxClicked() }
        // Heights are read after layout, when they are known. A field already at 1 or above keeps
        // its value, so only the first measure counts; for example, 120 stays 120 after the view
        // is recreated.
        view.post {
            val current = binding ?: return@post
            if (topContainerHeight < 1f) topContainerHeight = current.llUserInfo.llTopContainer.clUserTopContainer.height.toFloat()
            if (bottomContainerHeight < 1f) bottomContainerHeight = current.llUserInfo.llBottomContainer.flUserBottomContainer.height.toFloat()
            if (tooltipHeight < 1f) tooltipHeight = current.llToolTip.parentTooltip.height.toFloat()
        }
        // Without an endpoint argument no request is made; post params may be absent.
        arguments?.getString(ARG_ENDPOINT)?.let { leaderBoardViewModel.requestFromStartWithEndpoint(it, arguments?.getString(ARG_POST_PARAMS)) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Flips the header's check box, e.g. "show only friends".
     */
    fun onCheckBoxClicked() {
        val checkBox = binding?.llUserInfo?.llBottomContainer?.cbLeaderboard ?: return
        checkBox.isChecked = !checkBox.isChecked
    }

    fun handleClickAction(clickAction: ActionItemData) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }

    companion object {
        const val ARG_ENDPOINT = "endpoint"
        const val ARG_POST_PARAMS = "post_params"
    }
}
