/*
 * Inflates the media preview layout and prepares its MediaPreviewViewModel from the launching
 * intent: the extras, a MediaPreviewHolder as navigator, and the first selected photo path.
 * Overlay data is observed through a ViewEventHandler. The upload button reports the chosen media
 * source to ZMediaKitCallbacksHolder before passing the click to a ViewClickDispatcher.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.android.zcommons.baseinterface.ViewEventHandler
import com.zomato.android.zmediakit.init.ZMediaKitCallbacksHolder
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.library.mediakit.databinding.ActivityMediaPreviewBinding

/**
 * Preview of the picked photos before they are uploaded or attached to a review.
 */
class MediaPreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityMediaPreviewBinding
    lateinit var viewModel: MediaPreviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MediaPreviewViewModel::class.java)
        // An intent without extras gets an empty bundle, so getMediaSource then returns null.
        viewModel.extras = intent.extras ?: Bundle()
        viewModel.navigator = MediaPreviewHolder(this)
        // Only the first path is kept; a missing or empty list gives null.
        viewModel.mediaState.selectedPhotoPath = intent.getStringArrayListExtra(MediaUtils.SELECTED_PHOTOS)?.firstOrNull()
        binding.photosRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewModel.overlayData.observe(this, ViewEventHandler(this, 16))
        binding.uploadButton.setOnClickListener {
            // The callback is skipped when the extras hold no source, but the dispatcher still
            // runs.
            viewModel.getMediaSource()?.let { ZMediaKitCallbacksHolder.callbacks.onGallerySourceSelected(it) }
            ViewClickDispatcher(this, 29).onClick(it)
        }
    }
}
