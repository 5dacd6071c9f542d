/*
 * Inflates a collapsing list layout. Once the view exists, it finds the toolbar, resolves a white
 * nav background and a transparent fallback colour, and registers on the app bar an
 * AppBarOffsetListener built from this fragment. These fields are public, so that listener can
 * read them, and they are set only in onViewCreated, before the listener is added.
 */
package com.application.zomato.trainOrdering

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.subscription.view.AppBarOffsetListener
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Food delivery to a train seat: a list under an app bar whose toolbar takes the nav colour as it
 * collapses.
 */
class TrainOrderingFragment : Fragment() {

    var adapter: UniversalAdapter? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: View
    var navBgColor: Int = 0
    var fallbackColor: Int = 0
    val evaluatorLazy: Lazy<ArgbEvaluator> = lazy { ArgbEvaluator() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collapsing_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.requireViewById<View>(R.id.collapsing_toolbar)
        navBgColor = ContextCompat.getColor(view.context, R.color.sushi_white)
        fallbackColor = ContextCompat.getColor(view.context, R.color.color_transparent)
        // Added last, so the toolbar and both colours are already set when the first offset change
        // arrives.
        view.requireViewById<AppBarLayout>(R.id.collapsing_app_bar).addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
    }
}
