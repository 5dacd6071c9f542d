/*
 * Shows a full-screen reveal in the colour passed in the intent, spreading from a point given by
 * the intent, once the reveal view is laid out. onCreate inflates the layout, keeps the view in
 * themeRevealView and posts the setup. onDestroy drops that reference before the activity goes
 * away.
 */
package com.zomato.android.zcommons.themeReveal

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.TaskRunnable

/**
 * Plays the theme switch reveal: the new theme's colour spreads from the tapped point, then the
 * page closes.
 */
class ThemeSwitchActivity : AppCompatActivity() {

    var themeRevealView: ThemeRevealView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme_switch)
        val revealView: ThemeRevealView = requireViewById(R.id.theme_reveal_view)
        themeRevealView = revealView
        // Posted so the view has been measured first; before layout its width and height are 0, so
        // the default centre would be 0,0. For example, a 1080 px wide view with no center_x extra
        // centres at 540.
        revealView.post {
            revealView.setUpReveal(
                intent.getIntExtra(EXTRA_REVEAL_COLOR, Color.WHITE),
                intent.getFloatExtra(EXTRA_CENTER_X, revealView.width / 2f),
                intent.getFloatExtra(EXTRA_CENTER_Y, revealView.height / 2f),
                REVEAL_DURATION_MS
            )
            // Runs in the same posted block, after setUpReveal, with this activity and 7.
            TaskRunnable(this, 7).run()
        }
    }

    override fun onDestroy() {
        themeRevealView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_REVEAL_COLOR = "reveal_color"
        const val EXTRA_CENTER_X = "center_x"
        const val EXTRA_CENTER_Y = "center_y"
        private const val REVEAL_DURATION_MS = 600L
    }
}
