/*
 * Inflates the show detail layout, looks up the header's title, three subtitles, separator and the
 * bar title, and then registers an AppBarOffsetListener built with this activity on the app bar.
 * The header views and the scroll fields are public, so code outside the activity can read and
 * change them. showBottomSheetTitle and hideBottomSheetTitle switch the bar title between visible
 * and gone.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.subscription.view.AppBarOffsetListener
import com.google.android.material.appbar.AppBarLayout

/**
 * A show's detail page: its title and subtitles fade out as the header scrolls away, and the
 * title moves to the bar on top.
 */
class TvShowDetailActivity : AppCompatActivity() {

    var scrollOffset: Int = 0
    var scrollThreshold: Float = -1f
    var alpha: Float = 1f
    lateinit var bottomSheetTitle: View
    lateinit var bottomSheetSubtitle1: View
    lateinit var bottomSheetSubtitle2: View
    lateinit var bottomSheetSubtitle3: View
    lateinit var separator: View
    private lateinit var barTitle: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_show_detail)
        // requireViewById throws when an id is missing from the layout, so a mismatch between
        // layout and code fails here at start.
        bottomSheetTitle = requireViewById<View>(R.id.tv_show_title)
        bottomSheetSubtitle1 = requireViewById<View>(R.id.tv_show_subtitle1)
        bottomSheetSubtitle2 = requireViewById<View>(R.id.tv_show_subtitle2)
        bottomSheetSubtitle3 = requireViewById<View>(R.id.tv_show_subtitle3)
        separator = requireViewById<View>(R.id.tv_show_separator)
        barTitle = requireViewById<View>(R.id.tv_show_bar_title)
        // Registered after every lateinit view is assigned; a callback that read an unassigned
        // lateinit field would throw.
        requireViewById<AppBarLayout>(R.id.tv_show_app_bar).addOnOffsetChangedListener(AppBarOffsetListener(this, 5))
    }

    fun showBottomSheetTitle() {
        barTitle.visibility = View.VISIBLE
    }

    fun hideBottomSheetTitle() {
        // GONE rather than INVISIBLE, so the bar title also gives up its space in the bar.
        barTitle.visibility = View.GONE
    }
}
