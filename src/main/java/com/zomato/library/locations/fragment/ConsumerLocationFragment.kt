package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.zomato.gamification.trivia.views.ViewClickRouter

/**
 * The location header of the home app bar; its chat button opens the support chat.
 */
class ConsumerLocationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageButton(inflater.context).apply { setOnClickListener(ViewClickRouter(this@ConsumerLocationFragment, 6)) }

    /** How many times the bookmarks were asked for from this header. */
    var bookmarkClicks = 0

    fun onBookmarkClicked() {
        bookmarkClicks++
    }
}
