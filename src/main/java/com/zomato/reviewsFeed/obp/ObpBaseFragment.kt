package com.zomato.reviewsFeed.obp

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.zomato.ui.android.nocontentview.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Base of the restaurant picker pages: a restaurant list, or the no-content view when the load
 * fails; [retry] loads again.
 */
abstract class ObpBaseFragment : Fragment() {

    val handlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    var noContentView: NoContentView? = null
    var pageContext: String? = null
    var adapter: UniversalAdapter? = null

    abstract fun retry()

    fun showRestaurants(list: List<*>) {
        noContentView?.visibility = android.view.View.GONE
        adapter?.setItems(list.filterIsInstance<UniversalRvData>())
    }
}
