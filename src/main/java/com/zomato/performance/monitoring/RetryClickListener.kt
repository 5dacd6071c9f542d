package com.zomato.performance.monitoring

import android.view.View
import com.zomato.reviewsFeed.obp.ObpBaseFragment

/**
 * A tap on a no-content view's retry: the screen loads again. The tree builds it with kind 2 and
 * an [ObpBaseFragment].
 */
class RetryClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
        (target as ObpBaseFragment).retry()
    }
}
