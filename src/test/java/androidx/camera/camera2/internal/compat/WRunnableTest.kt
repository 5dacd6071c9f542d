/*
 * Robolectric tests of two navigation paths: a review deep link routed by DeepLinkRouter, and a
 * row tap in FabListAdapter. Each test drives the real component, then runs the main looper before
 * checking what was started or reported.
 */
package androidx.camera.camera2.internal.compat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import com.application.zomato.routers.DeepLinkRouter
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.FabListAdapter
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WRunnableTest {

    @Test
    fun reviewLinkOpensTheReviewFormForItsRestaurant() {
        // Path segment 42 is expected as the restaurant id and the review_id query parameter as
        // the review id.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zomato://review/42?review_id=r-7"))
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // Idles the main looper so that any work the router posts runs before its started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val form = shadowOf(router).nextStartedActivity
        assertEquals(true, router.isFinishing)
        assertEquals(
            listOf(WriteReviewActivity::class.java.name, 42, "r-7"),
            listOf(form.component?.className, form.getIntExtra(WriteReviewActivity.KEY_RES_ID, 0), form.getStringExtra(WriteReviewActivity.KEY_REVIEW_ID))
        )
    }

    @Test
    fun tappedFabRowIsHandedToTheInteractionWithItsPosition() {
        val clicks = mutableListOf<Pair<String?, Int>>()
        val adapter = FabListAdapter(object : FabListAdapter.Interaction {
            override fun onItemClicked(data: FabListItemData, position: Int) {
                clicks += data.title to position
            }
        })
        // Two items, so binding position 1 must report the second title rather than the first.
        adapter.items = listOf(FabListItemData("Best biryani"), FabListItemData("Best pizza"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val holder = adapter.onCreateViewHolder(parent, 0)
        parent.addView(holder.itemView)
        // The holder is bound directly without a RecyclerView, so the position passed here is the
        // one the click should report.
        adapter.onBindViewHolder(holder, 1)

        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Best pizza" to 1), clicks)
    }
}
