package com.application.zomato.tabbed.showcase

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a feature showcase; [animatedView] is the highlighted view that pulses.
 */
class ShowcaseActivity : AppCompatActivity() {

    var animatedView: View? = null
}
