package androidx.work.impl.background.greedy

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zomato.library.locations.search.ui.LocationSearchActivity

/**
 * Follow-up of the location search once its overlay is closed (kind 8): the search input takes
 * focus and the keyboard opens on it.
 */
class a_2(val activity: LocationSearchActivity, val target: LocationSearchActivity, val kind: Int) : Runnable {

    override fun run() {
        if (target.isFinishing) return
        val input = activity.binding.searchInput
        input.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
    }
}
