/*
 * Inflates the awards layout. Once the view exists, it fills the button from a ButtonData stored
 * in the arguments under KEY_BUTTON, makes the button visible and hands its click to a
 * ViewClickDispatcher built with 1, that data and this fragment.
 */
package com.library.zomato.ordering.zomatoAwards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The awards page: its button runs the button's click action.
 */
class ZomatoAwardsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zomato_awards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no ButtonData under the key, the method returns here and the
        // button keeps whatever text and visibility the layout gives it.
        val buttonData = arguments?.getSerializable(KEY_BUTTON) as? ButtonData ?: return
        view.findViewById<Button>(R.id.awards_button).apply {
            text = buttonData.text
            visibility = View.VISIBLE
            setOnClickListener(ViewClickDispatcher(1, buttonData, this@ZomatoAwardsFragment))
        }
    }

    companion object {
        const val KEY_BUTTON = "button"
    }
}
