/*
 * Checks that DataBindingUtil inflates R.layout.item_res_tv into ItemResTvBinding with its fields
 * wired to the views. It also checks that DataBinderMapperImpl rejects a view when the requested
 * layout id does not match the layout the view was inflated from.
 */
package com.zomato.restaurantkit

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.application.zomato.R
import com.zomato.restaurantkit.databinding.ItemResTvBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun dataBindingUtilInflatesAKitLayoutIntoItsBinding() {
        val binding = DataBindingUtil.inflate<ItemResTvBinding>(
            LayoutInflater.from(activity), R.layout.item_res_tv, null, false
        )
        // assertSame requires the binding's title field to be the very view found by id, not just
        // an equal one.
        assertSame(binding.root.findViewById(R.id.title), binding.title)
        // The root view keeps its binding, so getBinding must return the same instance.
        assertSame(binding, DataBindingUtil.getBinding<ItemResTvBinding>(binding.root))
    }

    @Test
    fun aViewInflatedFromAnotherLayoutIsNotBoundAsThisOne() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_tag, null)
        assertThrows(IllegalArgumentException::class.java) {
            // The view comes from layout_tag but is asked for as layout_tag_event_listing, which
            // must throw IllegalArgumentException.
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.layout_tag_event_listing)
        }
    }
}
