/*
 * Shows a hand-cricket match's states one at a time. States from the arguments go into the view
 * model's repo, the repo's UI state sets the title and the timer flag, and the timer flag starts
 * or stops a countdown Chronometer. The opponent name is shown separately through handleEvent.
 */
package com.zomato.gamification.handcricket.gameplay

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R

class HCGamePlayFragment : Fragment() {

    companion object {
        const val KEY_GAME_PLAY_STATES = "hc_game_play_states"
    }

    var viewModel: HCGamePlayViewModel? = null
    private var stateTitleView: TextView? = null
    private var opponentNameView: TextView? = null
    private var timerView: Chronometer? = null
    private var currentState: HCGamePlayState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_hc_game_play, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateTitleView = view.findViewById(R.id.hc_game_play_state_title)
        opponentNameView = view.findViewById(R.id.hc_game_play_opponent_name)
        timerView = view.findViewById(R.id.hc_game_play_timer)
        val vm = ViewModelProvider(this).get(HCGamePlayViewModel::class.java)
        viewModel = vm
        vm.repo.getUiStateLiveData().observe(viewLifecycleOwner) { bindState(it) }
        vm.repo.getTimerRunningLiveData().observe(viewLifecycleOwner) { bindTimer(it == true) }
        // On recreation the view model and its repo queue survive, so enqueueing the arguments
        // again would replay the states.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            (arguments?.getSerializable(KEY_GAME_PLAY_STATES) as? ArrayList<HCGamePlayState>)?.let {
                vm.repo.enqueueStates(it)
            }
        }
    }

    /**
     * Shows the player that the event names; a name without a player id is hidden.
     */
    fun handleEvent(playerName: String?, playerId: String?) {
        // A null or empty name also hides the view, so the name shows only when both values are
        // present.
        val shown = playerId != null && !playerName.isNullOrEmpty()
        opponentNameView?.text = if (shown) playerName else null
        opponentNameView?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun bindState(state: HCGamePlayState?) {
        currentState = state
        stateTitleView?.text = state?.title
        // postValue delivers the flag on a later main-loop pass, after currentState is already
        // set, so bindTimer reads this state's seconds.
        viewModel?.repo?.setTimerRunning(state?.timerSeconds != null)
    }

    private fun bindTimer(running: Boolean) {
        val timer = timerView ?: return
        val seconds = currentState?.timerSeconds
        if (running && seconds != null) {
            timer.isCountDown = true
            // A base in the future makes the countdown show the time left: timerSeconds 30 puts
            // the base 30000 ms ahead and shows 00:30.
            timer.base = SystemClock.elapsedRealtime() + seconds * 1000L
            timer.visibility = View.VISIBLE
            timer.start()
        } else {
            // This branch also runs when the flag is true but the state has no seconds.
            timer.stop()
            timer.visibility = View.GONE
        }
    }
}
