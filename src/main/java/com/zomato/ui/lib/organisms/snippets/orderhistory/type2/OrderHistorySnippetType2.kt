/*
 * Holds Gson models for an order history card and a frame that shows the card's image and feedback
 * button side by side. setData stores the item, asks ZImageLoader for the image URL and fills the
 * button. It builds a SnippetClickListener for the image, and another for the button, only when
 * that part exists, and clears each listener otherwise. The owner supplies handler and
 * feedbackListener, which both start null.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import com.zomato.zimageloader.ZImageLoader
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves null, not an
 * error.
 */
data class OrderHistorySnippetDataType2(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
) : Serializable {

    data class BottomContainer(
        @Expose
        @SerializedName("rating_container_v2")
        val ratingContainerV2: RatingContainer? = null,
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null
    ) : Serializable

    /**
     * rating is nullable, so an absent rating stays null instead of becoming 0.
     */
    data class RatingContainer(
        @Expose
        @SerializedName("rating")
        val rating: Int? = null
    ) : Serializable
}

/**
 * An order history snippet of type 2: its image opens in a preview through [handler] (kind 2),
 * its feedback button goes to [feedbackListener] with the order's rating (kind 3).
 */
class OrderHistorySnippetType2(context: Context, var feedbackListener: FeedbackListener? = null) :
    FrameLayout(context), OrderHistoryImageListener {

    interface FeedbackListener {
        fun onFeedbackButtonClicked(action: ActionItemData?, position: Int?)
    }

    /**
     * This comes from OrderHistoryImageListener and stays null until the owner sets it.
     */
    override var handler: OrderHistoryImageListener.Handler? = null

    /**
     * Only setData replaces this, so it always matches what the views were last bound with.
     */
    var data: OrderHistorySnippetDataType2? = null
        private set

    /**
     * A LinearLayout is horizontal by default, so the image and the button are laid out in one
     * row.
     */
    private val content = LinearLayout(context).also { addView(it) }
    val imageView = ImageView(context).also { content.addView(it) }
    val feedbackButton = ZButton(context).also { content.addView(it) }

    fun setData(data: OrderHistorySnippetDataType2?) {
        this.data = data
        ZImageLoader.loadImage(imageView, null, data?.image?.url, 0, 0, 0, null, false)
        // With no image, null is passed and any listener from a previous bind is dropped.
        imageView.setOnClickListener(data?.image?.let { SnippetClickListener(2, this, it) })
        val button = data?.bottomContainer?.button
        feedbackButton.setButtonData(button)
        // Same rule as the image: the listener exists only while bottomContainer has a button.
        feedbackButton.setOnClickListener(button?.let { SnippetClickListener(3, this, it) })
    }
}
