package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.Toast
import com.library.zomato.ordering.data.HeaderImageContainer
import com.library.zomato.ordering.newRestaurant.view.GroupOrderFragment

/**
 * Click listener whose [index] tells what [target] is and which of its parts, [data], was clicked.
 */
class IndexedClickListener(val index: Int, val target: Any, val data: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            // The group order header's image stack: tells its title.
            16 -> {
                val fragment = target as GroupOrderFragment
                val text = (data as HeaderImageContainer).title?.text ?: return
                Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
