package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.app.Activity
import android.view.View
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class V2ImageTextSnippetViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theCardShowsItsCarouselAndRunsItsTwoActions() {
        val taps = mutableListOf<String?>()
        val view = V2ImageTextSnippetView(activity, interactionListener = { taps += it?.actionType })
        val image = { url: String -> MediaSnippetType1Data(Media(Media.TYPE_IMAGE, ImageData(url = url))) }
        view.setData(
            V2ImageTextSnippetDataType57(
                title = TextData("Cafe"),
                mediaCarousel = listOf(image("a.png"), image("b.png")),
                ratingData = RatingSnippetItemData(rating = 4.25),
                clickAction = ActionItemData("open_restaurant"),
                secondaryClickAction = ActionItemData("bookmark")
            )
        )

        assertEquals(View.GONE, view.findViewById<View>(R.id.image).visibility)
        assertEquals(2, view.findViewById<RecyclerView>(R.id.media_carousel).adapter?.itemCount)
        assertEquals("4.3 \u2605", view.findViewById<android.widget.TextView>(R.id.rating_snippet).text.toString())

        view.performClick()
        view.findViewById<View>(R.id.outer_right_action_container).performClick()
        assertEquals(listOf("open_restaurant", "bookmark"), taps)
    }
}
