/*
 * Four Robolectric tests of click handling, none of which starts the ApiServer. Two cover the
 * allow button of NotificationPermissionFragment, which showPermissionSheet hosts in a bare
 * FragmentActivity before returning the button. One covers the truncation and tail span of
 * ReviewTextSnippetForList. One covers the send button of FeedPostActivity when no user is logged
 * in.
 */
package com.zomato.gamification.trivia.views

import android.Manifest
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.notifications.permission.NotificationPermissionFragmentData
import com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
import com.zomato.zdatakit.interfaces.ReviewClickListener
import com.zomato.zdatakit.restaurantModals.Review
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewClickRouterTest {

    private fun showPermissionSheet(): Pair<FragmentActivity, View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NotificationPermissionFragment.show(
            activity.supportFragmentManager,
            NotificationPermissionFragmentData(title = "Stay updated", sourceType = NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED)
        )
        // Idling lets the show transaction commit and the view inflate, so requireView and
        // findViewById below succeed.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.first { it is NotificationPermissionFragment }
        // The !! fails the test if the layout has no allow view.
        return activity to fragment.requireView().findViewById<View>(R.id.notification_permission_allow)!!
    }

    @Test
    fun allowingNotificationsAsksTheSystemForThePermission() {
        val (activity, allow) = showPermissionSheet()

        allow.performClick()

        // With no rationale flag set, the tap must request exactly POST_NOTIFICATIONS, and the
        // list comparison rejects any extra permission.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    @Test
    fun allowingNotificationsAfterADenialOpensTheSettings() {
        val (activity, allow) = showPermissionSheet()
        // Here the rationale flag stands for an earlier denial, and the same tap must open the app
        // notification settings instead of asking again.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)

        allow.performClick()

        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aLongReviewIsCutAndItsTailOpensTheQuotedReview() {
        val view = ReviewTextSnippetForList(RuntimeEnvironment.getApplication())
        val opened = mutableListOf<Review?>()
        view.clickListener = object : ReviewClickListener {
            override fun onOriginalReviewClicked(review: Review?) { opened += review }
            override fun onClick(v: View?) {}
        }
        val original = Review(id = "r-1", reviewText = "The first visit")

        // A 250-character review is expected to be cut to its first 200 characters followed by
        // "... read more", giving 213 characters in all.
        view.setReview(Review(id = "r-2", reviewText = "a".repeat(250)), original)

        val text = view.text as Spanned
        assertEquals("a".repeat(200) + "... read more", text.toString())
        // single() asserts there is exactly one ClickableSpan. Its onClick must hand the listener
        // the original review, not the one shown.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
        assertEquals(listOf(original), opened)
    }

    @Test
    fun sendingACommentWhileLoggedOutOpensTheLogin() {
        val activity = Robolectric.buildActivity(FeedPostActivity::class.java).setup().get()
        // The comment text is set directly on the input's EditText, before any send.
        activity.inputField!!.editText!!.setText("Lovely place")

        // The send button is found by position, as the second child of the content root's
        // LinearLayout, so reordering that layout breaks this lookup.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        (root.getChildAt(1) as Button).performClick()

        val next = shadowOf(activity).nextStartedActivity
        // The started activity is expected to be the login screen, ZomatoActivity.
        assertEquals(ZomatoActivity::class.java.name, next.component?.className)
        // The comment must not be added to the view model's list while logged out.
        assertTrue(activity.viewModel!!.comments.value!!.isEmpty())
    }
}
