/*
 * One Robolectric test opens the gallery on a HomeActivity through
 * DiningClickActionHandler.OPEN_GALLERY, with res_id "12", three photo ids and start position 1.
 * It checks the spacing that the decoration gives the thumbnails list and that tapping a thumbnail
 * moves the pager and selects it. It also checks that the back button removes the gallery
 * fragment. The spacing is measured as the gap between each child's decorated bounds and the
 * child's own edges.
 */
package com.zomato.dining.zGalleryV2.view.decoration

import android.graphics.Rect
import android.provider.Settings
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ItemSpacingDecorationTest {

    @Test
    fun galleryThumbnailsAreSpacedAndATapSelectsTheTappedPhoto() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // "position" is an index into photo_ids, so the pager is expected to start on the second
        // photo, as asserted below.
        val data = mapOf("res_id" to "12", "photo_ids" to listOf("a", "b", "c"), "position" to 1)
        DiningClickActionHandler.handleClickAction(ActionItemData(DiningClickActionHandler.OPEN_GALLERY, data), activity)
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ZGalleryV2Fragment>().single()
        val thumbnails = fragment.thumbnails!!
        // Waiting until position 2 has a view holder lets the test read child indexes 0 to 2 as
        // adapter positions 0 to 2.
        waitFor { thumbnails.findViewHolderForAdapterPosition(2) != null }
        val res = activity.resources
        // getDecoratedBoundsWithMargins includes the decoration's offsets, so child.left minus
        // bounds.left is the left offset the decoration added.
        val offsets = (0..2).map { Rect().also { r -> thumbnails.getDecoratedBoundsWithMargins(thumbnails.getChildAt(it), r) } }
        // The first item gets page-side spacing on its left, the middle item gets micro spacing on
        // its left, and the last item gets page-side spacing on its right. For example, if page
        // side resolves to 16px, child 0's left must sit 16px inside its decorated bounds.
        assertEquals(res.getDimensionPixelSize(R.dimen.sushi_spacing_page_side), thumbnails.getChildAt(0).left - offsets[0].left)
        assertEquals(res.getDimensionPixelSize(R.dimen.sushi_spacing_micro), thumbnails.getChildAt(1).left - offsets[1].left)
        assertEquals(res.getDimensionPixelSize(R.dimen.sushi_spacing_page_side), offsets[2].right - thumbnails.getChildAt(2).right)
        assertEquals(1, fragment.pager!!.currentItem)

        val third = thumbnails.findViewHolderForAdapterPosition(2)!!.itemView
        // Tapping the third thumbnail should move the pager to index 2 and mark that thumbnail
        // selected.
        third.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, fragment.pager!!.currentItem)
        assertTrue(thumbnails.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
        // The thumbnail's content description is expected to be the image URL built from res_id
        // "12" and photo id "c".
        assertEquals("http://127.0.0.1:8181/placeholder/dining/gallery/12/c", thumbnails.findViewHolderForAdapterPosition(2)!!.itemView.contentDescription)

        // The back button should pop the gallery, leaving no ZGalleryV2Fragment in the manager.
        fragment.requireView().findViewById<android.view.View>(R.id.gallery_back).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ZGalleryV2Fragment })
    }
}
