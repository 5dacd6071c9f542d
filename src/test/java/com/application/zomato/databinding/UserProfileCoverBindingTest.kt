/*
 * Inflates user_profile_cover under AppTheme, then checks that UserProfileCoverBinding.bind hands
 * back the same objects as findViewById for the root, the cover photo and the add-photo text.
 */
package com.application.zomato.databinding

import android.view.LayoutInflater
import com.application.zomato.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserProfileCoverBindingTest {

    @Test
    fun bindsTheViewsOfItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.user_profile_cover, null)

        val binding = UserProfileCoverBinding.bind(root)

        // assertSame, not assertEquals: bind must return the inflated views themselves.
        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.cover_photo_image), binding.coverPhoto)
        assertSame(root.findViewById(R.id.add_photo_text_view), binding.addPhotoText)
    }
}
