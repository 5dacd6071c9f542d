package com.application.zomato

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Opens restaurant [resId]'s menu (from the stand-in API, which the caller has started) and scrolls
 * to the row [fromEnd] places before the list's end, once it is shown as a [T].
 */
inline fun <reified T : RecyclerView.ViewHolder> menuRowFromEnd(resId: Int, fromEnd: Int): Pair<ResMenuCartActivity, T> {
    val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java)
        .putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, ResMenuInitModel(resId = resId))
    val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper()
    val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
    val list = fragment.getRecyclerView()
    waitFor { fragment.getAdapter().itemCount > 0 }
    val position = fragment.getAdapter().itemCount - fromEnd
    list.scrollToPosition(position)
    waitFor { list.findViewHolderForAdapterPosition(position) is T }
    return activity to list.findViewHolderForAdapterPosition(position) as T
}
