/*
 * Draws one image inside a BaseBubbleSnippet, with a progress bar and an action label. bindImage
 * is the single binding point. It stores the data and assigns it as bubbleData so the base bottom
 * container is redrawn. It then rewires the image and action listeners for this data, loads a
 * local path, and derives the progress bar and label from the data's network state.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener

/**
 * A bubble with one image; an image not yet on the device offers its download, or its upload.
 */
class ImageBubbleSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageBubbleInteraction? = null
) : BaseBubbleSnippet(ctx, attrs, defStyleAttr) {

    interface ImageBubbleInteraction {
        fun onImageClicked(data: ImageBubbleDataInterface, imageView: View? = null, transitionName: String? = null)
        fun onUpload(data: ImageBubbleDataInterface)
        fun onDownloadClicked(data: ImageBubbleDataInterface)
    }

    var imageBubbleData: ImageBubbleDataInterface? = null
        private set

    val imageView: ImageView
    private val actionView: TextView
    private val progressBar: ProgressBar

    init {
        inflate(ctx, R.layout.layout_image_bubble_snippet, contentContainer)
        imageView = ViewCompat.requireViewById(this, R.id.image_bubble_image)
        actionView = ViewCompat.requireViewById(this, R.id.image_bubble_action)
        progressBar = ViewCompat.requireViewById(this, R.id.image_bubble_progress)
        // Serves until the first bindImage, which replaces it.
        imageView.setOnClickListener(MultiClickListener(this, 8))
    }

    fun bindImage(data: ImageBubbleDataInterface) {
        imageBubbleData = data
        // Rebuilt on each bind, so an action tap carries the current data.
        actionView.setOnClickListener(ViewClickDispatcher(18, data, this))
        bubbleData = data
        val path = data.imagePath
        // The image path doubles as the transition name; a null path sets none.
        ViewCompat.setTransitionName(imageView, path)
        // A named image opens with its shared transition; one without a name opens plainly.
        imageView.setOnClickListener(
            if (path != null) com.application.zomato.activities.DispatchClickListener(this, data, path) else MultiClickListener(this, 8)
        )
        // Only a file on the device is drawn; a network image waits for its download.
        if (!path.isNullOrEmpty() && !URLUtil.isNetworkUrl(path)) {
            // A local file path or content path is handed to the image view as a Uri.
            imageView.setImageURI(Uri.parse(path))
        } else {
            // Clears any picture from an earlier bind, which a reused view would otherwise keep
            // showing.
            imageView.setImageDrawable(null)
        }
        val state = data.imageNetworkState
        // The progress bar shows only while a download is wanted and the state is TO_BE_DOWNLOADED
        // or LOCATION.
        val downloading = data.shouldDownload &&
            (state == ImageNetworkState.TO_BE_DOWNLOADED || state == ImageNetworkState.LOCATION)
        progressBar.visibility = if (downloading) View.VISIBLE else View.GONE
        // For example, shouldDownload true with LOCATION shows progress and no label.
        // shouldDownload false with LOCATION shows the download label. TO_BE_UPLOADED shows the
        // upload label, and any other state shows none.
        val actionText = when {
            downloading -> null
            state == ImageNetworkState.TO_BE_UPLOADED -> R.string.chat_image_upload
            state == ImageNetworkState.TO_BE_DOWNLOADED || state == ImageNetworkState.LOCATION -> R.string.chat_image_download
            else -> null
        }
        if (actionText != null) {
            actionView.setText(actionText)
            actionView.visibility = View.VISIBLE
        } else {
            actionView.visibility = View.GONE
        }
    }
}
