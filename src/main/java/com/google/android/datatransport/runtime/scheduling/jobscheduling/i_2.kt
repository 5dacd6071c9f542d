package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.view.View
import com.library.zomato.ordering.newRestaurant.view.GroupOrderFragment

/**
 * Click listener whose [kind] tells what [target] is and what its click does.
 */
class i_2(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The group order page's error overlay: fetches the group order again.
            29 -> (target as GroupOrderFragment).repo?.fetchGroupOrder()
        }
    }
}
