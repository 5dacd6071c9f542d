package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.android.zcommons.zStories.data.ZStoryData
import com.zomato.zimageloader.ZImageLoader

/**
 * A still story page; a tap on it is reported to the collection.
 */
class ZStoryFragmentType6 : Fragment() {

    val currentStory: ZStoryData?
        get() = arguments?.getSerializable(ZStoryFragmentType2.ARG_STORY) as? ZStoryData

    val storyInteraction: ZStoryInteraction?
        get() = parentFragment as? ZStoryInteraction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            id = R.id.zstory_type6_image
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ZImageLoader.loadImage(view as ImageView, null, currentStory?.image?.url, 0, 0, 0, null, false)
        view.setOnClickListener(DispatchingClickListener(this, 6))
    }
}
