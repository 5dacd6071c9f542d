/*
 * Shows the urls from its arguments on a full-screen pager. It tracks the shown page through the
 * pager's callback and, when the previous button is tapped, moves one page back from it. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.zomato.dining.zGalleryV2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zomato.dining.databinding.FragmentZPhotoBinding
import com.zomato.zimageloader.ZImageLoader

/**
 * A full-screen pager over a gallery's photos (argument "photo_urls", starting at "position").
 * The previous button goes one photo back.
 */
class ZPhotoFragment : Fragment() {

    var binding: FragmentZPhotoBinding? = null
        private set

    /** The page shown now. */
    var currentPosition: Int = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentZPhotoBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments or no list gives an empty pager.
        val urls = arguments?.getStringArrayList(PHOTO_URLS).orEmpty()
        val binding = binding ?: return
        binding.photoPager.adapter = PhotoAdapter(urls)
        // Registered before the start page is set, so the jump below already updates
        // currentPosition.
        binding.photoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        // ViewPager2 clamps the index to the pages there are, so a start position past the end
        // shows the last photo.
        binding.photoPager.setCurrentItem(arguments?.getInt(POSITION) ?: 0, false)
        binding.photoPrevious.setOnClickListener {
            // Reads the binding field at tap time, which is null after onDestroyView; on the first
            // page, -1 is clamped back to 0 and the pager stays put.
            this.binding?.photoPager?.setCurrentItem(currentPosition - 1, true)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private class PhotoAdapter(private val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each holder's view is the ImageView made in onCreateViewHolder, so the cast holds.
            ZImageLoader.loadImage(holder.itemView as ImageView, null, urls[position], 0, 0, 0, null, false)
        }

        override fun getItemCount(): Int = urls.size
    }

    companion object {
        const val PHOTO_URLS = "photo_urls"
        const val POSITION = "position"
    }
}
