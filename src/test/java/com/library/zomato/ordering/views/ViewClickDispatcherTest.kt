package com.library.zomato.ordering.views

import android.app.Activity
import android.view.View
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class Image(override val imageNetworkState: ImageNetworkState?) : ImageBubbleDataInterface {
        override var bottomContainerData: BubbleBottomContainerData? = null
        override val imagePath: String? = "https://example.org/a.png"
        override var shouldDownload: Boolean = false
    }

    @Test
    fun theImageBubblesActionUploadsOrDownloadsByTheImagesState() {
        val calls = mutableListOf<String>()
        val snippet = ImageBubbleSnippet(activity, interaction = object : ImageBubbleSnippet.ImageBubbleInteraction {
            override fun onImageClicked(data: ImageBubbleDataInterface, imageView: View?, transitionName: String?) {}
            override fun onUpload(data: ImageBubbleDataInterface) { calls += "upload:" + data.imageNetworkState }
            override fun onDownloadClicked(data: ImageBubbleDataInterface) { calls += "download:" + data.imageNetworkState }
        })
        activity.setContentView(snippet)
        val action = snippet.findViewById<View>(R.id.image_bubble_action)

        for (state in listOf(ImageNetworkState.TO_BE_UPLOADED, ImageNetworkState.LOCATION, ImageNetworkState.TO_BE_DOWNLOADED)) {
            snippet.bindImage(Image(state))
            action.performClick()
        }
        snippet.bindImage(Image(null))
        action.performClick()

        assertEquals(listOf("upload:TO_BE_UPLOADED", "download:LOCATION", "download:TO_BE_DOWNLOADED"), calls)
    }
}
