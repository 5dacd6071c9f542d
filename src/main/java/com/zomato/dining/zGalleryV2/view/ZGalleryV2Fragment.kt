/*
 * Posts the restaurant id and photo ids from its arguments to the gallery endpoint, then fills a
 * pager and a thumbnail row with two GalleryAdapter instances over the same photos. The pager's
 * page-change callback drives the thumbnail selection, while a thumbnail tap only moves the pager,
 * so both paths end in that callback. The load runs in the view lifecycle's scope.
 */
package com.zomato.dining.zGalleryV2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.google.gson.Gson
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.dining.zGalleryV2.network.ZGalleryV2ApiService
import com.zomato.dining.zGalleryV2.view.decoration.ItemSpacingDecoration
import com.zomato.library.mediakit.photos.photos.snippets.viewholders.PhotoSnippetData
import com.zomato.library.mediakit.photos.photos.snippets.viewholders.PhotoSnippetViewHolder
import com.zomato.zimageloader.ZImageLoader
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * A restaurant's photo gallery: the photos it is opened with (arguments "res_id",
 * "photo_id_array", starting at "position") shown large on a pager above a row of thumbnails; a
 * tapped thumbnail is selected and shown. Back closes the gallery.
 */
class ZGalleryV2Fragment : Fragment(), PhotoSnippetViewHolder.Listener {

    var pager: ViewPager2? = null
        private set
    var thumbnails: RecyclerView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_z_gallery_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.gallery_back).setOnClickListener(ViewClickDispatcher(this, 6))
        val pager = view.findViewById<ViewPager2>(R.id.gallery_pager).also { pager = it }
        val thumbnails = view.findViewById<RecyclerView>(R.id.gallery_thumbnails).also { thumbnails = it }
        thumbnails.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (thumbnails.adapter as? GalleryAdapter)?.select(position)
                thumbnails.scrollToPosition(position)
            }
        })
        // With no arguments at all, the body carries res_id null and photo_ids null, and the pager
        // starts at 0.
        val position = arguments?.getInt(POSITION) ?: 0
        val body = hashMapOf<String, Any?>("res_id" to arguments?.getInt(RES_ID), "photo_ids" to arguments?.getSerializable(PHOTO_ID_ARRAY))
        val service = RetrofitHelper.createService(ZGalleryV2ApiService::class.java, DiningClickActionHandler.DINING_SDK_TAG)
        // Scoped to the view, so a load still running when the view is destroyed is cancelled
        // before it touches the views captured here.
        viewLifecycleOwner.lifecycleScope.launch {
            // An IOException, a non-successful response (body() is null) or a null photos list all
            // give an empty gallery.
            val photos = try {
                service.fetchGallery(body).body()?.photos.orEmpty()
            } catch (e: IOException) {
                emptyList()
            }
            val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            thumbnails.addItemDecoration(ItemSpacingDecoration(spacing, resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side), photos.size))
            thumbnails.adapter = GalleryAdapter(photos, this@ZGalleryV2Fragment).apply { select(position) }
            pager.adapter = GalleryAdapter(photos, null)
            // Set without animation; if the position differs from the current page, the callback
            // above selects it on the thumbnails too.
            pager.setCurrentItem(position, false)
        }
    }

    override fun onPhotoClicked(photo: PhotoSnippetData, position: Int) {
        // Smooth-scrolls the pager; its page-change callback then moves the thumbnail selection,
        // so the thumbnails need no update here.
        pager?.setCurrentItem(position, true)
    }

    override fun onDestroyView() {
        pager = null
        thumbnails = null
        super.onDestroyView()
    }

    /**
     * The pages (without a listener) or the thumbnails (tapped through [listener]) of the photos.
     */
    private class GalleryAdapter(
        private val photos: List<PhotoSnippetData>,
        private val listener: PhotoSnippetViewHolder.Listener?
    ) : RecyclerView.Adapter<PhotoSnippetViewHolder>() {

        /**
         * -1 matches no row, so until select is called every thumbnail is dimmed.
         */
        private var selected = -1

        fun select(position: Int) {
            selected = position
            // Rebinds every row, since both the old and the new selected row change alpha.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSnippetViewHolder {
            // ViewPager2 requires pages that fill it, hence MATCH_PARENT for pages; thumbnails are
            // squares of a fixed dimension.
            val size = if (listener == null) ViewGroup.LayoutParams.MATCH_PARENT else parent.resources.getDimensionPixelSize(R.dimen.chat_attachment_icon_size)
            return PhotoSnippetViewHolder(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = if (listener == null) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            }, listener)
        }

        override fun onBindViewHolder(holder: PhotoSnippetViewHolder, position: Int) {
            holder.bind(photos[position])
            holder.itemView.isSelected = position == selected
            // Pages always stay opaque; with three thumbnails and selected 1, the alphas are 0.5,
            // 1 and 0.5.
            holder.itemView.alpha = if (listener == null || position == selected) 1f else 0.5f
            ZImageLoader.loadImage(holder.itemView as ImageView, null, photos[position].url, 0, 0, 0, null, false)
        }

        override fun getItemCount(): Int = photos.size
    }

    companion object {
        const val RES_ID = "res_id"
        const val PHOTO_ID_ARRAY = "photo_id_array"
        const val POSITION = "position"

        /**
         * Shows the gallery of an "open_gallery" action's data ({"res_id", "photo_ids",
         * "position"}) over the activity's content; back closes it again.
         */
        fun show(activity: FragmentActivity, actionData: Any?) {
            // Anything that Gson does not turn into a JSON object, null included, leaves json
            // null, so the gallery opens with res id 0, no photos and position 0.
            val json = Gson().toJsonTree(actionData).takeIf { it.isJsonObject }?.asJsonObject
            val fragment = ZGalleryV2Fragment().apply {
                // For {"res_id": 12, "photo_ids": ["a", "b"], "position": 1} this gives res_id 12,
                // photo_id_array ["a", "b"] and position 1.
                arguments = bundleOf(
                    RES_ID to (json?.get(RES_ID)?.asInt ?: 0),
                    PHOTO_ID_ARRAY to ArrayList(json?.getAsJsonArray("photo_ids")?.map { it.asString }.orEmpty()),
                    POSITION to (json?.get(POSITION)?.asInt ?: 0)
                )
            }
            FragmentUtils.showOverContent(activity, fragment)
        }
    }
}
