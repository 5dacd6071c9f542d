/*
 * Hosts the Legends restaurant layout and hands click actions to the shared resolver. It records
 * the top snippet's state as a string, which the static helper moves between expanded, collapsed
 * and hidden. The helper maps each state to an alpha and a visibility and applies them either at
 * once or with an animation.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The restaurant page of Legends (intercity delivery): a top snippet above the menu and cart, and a
 * fading overlay for its transitions.
 */
class LegendsResMenuCartActivity : AppCompatActivity() {

    var fadingView: View? = null
        private set

    var topSnippetContainer: View? = null
        private set

    /**
     * The state starts as expanded. Only the companion's helper changes it, since the setter is
     * private to this class.
     */
    var topSnippetState: String = STATE_EXPANDED
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legends_res_menu_cart)
        fadingView = findViewById(R.id.legends_fading_view)
        topSnippetContainer = findViewById(R.id.legends_top_snippet_container)
    }

    fun handleClickAction(clickAction: ActionItemData) {
        ActionItemResolver.resolve(clickAction, this)
    }

    companion object {
        const val STATE_EXPANDED = "expanded"
        const val STATE_COLLAPSED = "collapsed"
        const val STATE_HIDDEN = "hidden"

        /**
         * Moves the top snippet to [nextState] over [durationMs] milliseconds (0 for at once).
         */
        @JvmStatic
        fun updateTopSnippetState(activity: LegendsResMenuCartActivity, nextState: String, durationMs: Int) {
            // Before onCreate the container is null, so the call does nothing and does not record
            // the state.
            val container = activity.topSnippetContainer ?: return
            // Asking for the state already recorded returns early, so an animation already heading
            // to that state keeps running.
            if (activity.isFinishing || activity.isDestroyed || activity.topSnippetState == nextState) return
            // The state is recorded before any animation runs, so a second call made mid-animation
            // is compared with the target state.
            activity.topSnippetState = nextState
            // Any string other than the three constants falls to the last branch and is shown
            // fully, as expanded is.
            val alpha = when (nextState) {
                STATE_HIDDEN -> 0f
                STATE_COLLAPSED -> 0.5f
                else -> 1f
            }
            val visibility = if (nextState == STATE_HIDDEN) View.GONE else View.VISIBLE
            // Cancelling drops a running fade and its end action, which would otherwise set the
            // visibility again after this jump.
            if (durationMs <= 0) {
                container.animate().cancel()
                container.alpha = alpha
                container.visibility = visibility
                return
            }
            // The snippet is made visible before the fade so that fading in from hidden can be
            // seen. For example, going from hidden to collapsed starts at alpha 0 and ends at 0.5.
            // When hiding, the view is set to gone only after it reaches alpha 0.
            container.visibility = View.VISIBLE
            container.animate().alpha(alpha).setDuration(durationMs.toLong())
                .withEndAction { container.visibility = visibility }
                .start()
        }
    }
}
