/*
 * Inflates two library layouts in a Robolectric activity to check that the generated data binding
 * mapper resolves them. One is inflated by layout id and must give a ZlistitemBinding whose title
 * field is the same view found by id in its tree. The other is inflated as a plain view and then
 * bound, and must come back as a PageHeaderLayoutUikitBinding.
 */
package com.zomato.ui.android

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.zomato.R
import com.zomato.ui.android.databinding.PageHeaderLayoutUikitBinding
import com.zomato.ui.android.databinding.ZlistitemBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aRootArrayLayoutReachesItsBindingThroughTheKitMappers() {
        val binding = DataBindingUtil.inflate<ZlistitemBinding>(
            LayoutInflater.from(activity), R.layout.zlistitem, null, false
        )
        // assertSame checks identity, not equality, so the binding must hold the very view inside
        // the inflated tree.
        assertSame(binding.root.findViewById(R.id.title), binding.title)
    }

    @Test
    fun bindingByTagFindsTheSecondLayoutOfEachTagPair() {
        val view = LayoutInflater.from(activity).inflate(R.layout.page_header_layout_uikit, null)
        // bind works from the tag that data binding puts on a layout's root view, so the binding
        // type returned shows which layout the mapper matched that tag to.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        assertTrue(binding is PageHeaderLayoutUikitBinding)
    }
}
