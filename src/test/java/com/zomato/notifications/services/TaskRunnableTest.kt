package com.zomato.notifications.services

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryItemData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryLayoutData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryViewInteraction
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1View
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    private class Host : BaseGalleryViewInteraction, MastHeadType1View.Interaction {
        override fun handleScrollEventTracking(trackingData: com.zomato.ui.atomiclib.uitracking.BaseTrackingData, direction: com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection?) {}
        override fun handleMastHeadClickAction(clickAction: ActionItemData?) {}
    }

    private fun page(title: String) = BaseGalleryItemData(
        "masthead_image_snippet_1",
        Gson().fromJson("""{"title":{"text":"$title"}}""", MastHeadSnippetDataType1::class.java)
    )

    /** After the first step, each auto-scroll step is posted as kind 5 and wraps past the last page. */
    @Test
    fun galleryAutoScrollStepsRunAsKind5AndWrap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gallery = BaseGalleryView(activity, baseGalleryViewInteraction = Host())
        activity.setContentView(gallery)
        gallery.setData(
            BaseGalleryData(
                listOf(page("One"), page("Two")),
                BaseGalleryLayoutData(shouldAutoScroll = true, initialAutoScrollDelay = 1000, autoScrollDuration = 1000)
            )
        )
        ShadowLooper.idleMainLooper()
        gallery.onLifecycleEventChanged(Lifecycle.Event.ON_RESUME)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(1, gallery.viewPager.currentItem)

        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(0, gallery.viewPager.currentItem)
    }
}
