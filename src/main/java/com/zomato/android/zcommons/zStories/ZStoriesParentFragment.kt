/*
 * Pages through a list of stories, read from the fragment arguments, in a ViewPager2 whose adapter
 * picks a page fragment by story type and hands it that story. Story pages report back through
 * ZStoryInteraction: onStoryFinished and onStoryClicked both move to the next story without
 * animation. Running past the end, or getting a story not in the list, closes the collection.
 * Closing leaves a fading snapshot over the activity's content, then pops the back stack or
 * finishes the activity. The companion builds the fragment from a list or from an action's
 * JSON-shaped data.
 */
package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.android.zcommons.zStories.data.ZStoryData
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

/**
 * A story collection: one page per story, in order. A finished or tapped story moves to the next
 * one, and the last one closes the collection.
 */
class ZStoriesParentFragment : Fragment(), ZStoryInteraction {

    private var pager: ViewPager2? = null

    /**
     * Re-read from the arguments on each access; missing or mistyped arguments give an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private val stories: List<ZStoryData>
        get() = (arguments?.getSerializable(ARG_STORIES) as? ArrayList<ZStoryData>).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zstories_parent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so the adapter's count and its pages come from the same list.
        val stories = stories
        pager = view.requireViewById<ViewPager2>(R.id.zstories_pager).apply {
            adapter = object : FragmentStateAdapter(this@ZStoriesParentFragment) {
                override fun getItemCount() = stories.size

                override fun createFragment(position: Int): Fragment = pageFor(stories[position]).apply {
                    // Every page gets its story under ZStoryFragmentType2's key, which the other
                    // page types read as well.
                    arguments = bundleOf(ZStoryFragmentType2.ARG_STORY to stories[position])
                }
            }
        }
        view.requireViewById<View>(R.id.zstories_close).setOnClickListener(DispatchingClickListener(this, 3))
    }

    override fun onDestroyView() {
        // Cleared so that showNext does nothing once the view is gone.
        pager = null
        super.onDestroyView()
    }

    /**
     * Closes the collection; its last frame stays drawn over the screen while it fades out.
     */
    fun onCloseButtonClicked() {
        val content = view
        val host = activity?.findViewById<ViewGroup>(android.R.id.content)
        // A view not yet laid out gets no snapshot. The snapshot sits in the activity's content,
        // so it outlives this fragment, and it is removed when the FADE_MS fade ends.
        if (content != null && host != null && content.width > 0) {
            val snapshot = ViewSnapshotView(host.context, content)
            host.addView(snapshot)
            snapshot.animate().alpha(0f).setDuration(FADE_MS).withEndAction { host.removeView(snapshot) }
        }
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    override fun onStoryFinished(story: ZStoryData?) = showNext(story)

    override fun onStoryClicked(story: ZStoryData?) = showNext(story)

    private fun showNext(story: ZStoryData?) {
        val pager = pager ?: return
        // indexOf gives -1 for a story not in the list, so next is 0 and the collection closes.
        // With 3 stories, index 1 gives next 2 and the pager shows the third story; index 2 gives
        // 3, which is past the end, so the collection closes.
        val next = stories.indexOf(story) + 1
        if (next in 1 until stories.size) pager.setCurrentItem(next, false) else onCloseButtonClicked()
    }

    /**
     * Type3 data always gets a Type3 page. Type4 data is split by its type string, and anything
     * else falls to Type4.
     */
    private fun pageFor(story: ZStoryData): Fragment = when {
        story is ZStoryType3Data -> ZStoryFragmentType3()
        story is ZStoryType4Data && story.type == TYPE_2 -> ZStoryFragmentType2()
        story is ZStoryType4Data && story.type == TYPE_6 -> ZStoryFragmentType6()
        else -> ZStoryFragmentType4()
    }

    companion object {
        const val ARG_STORIES = "stories"
        const val TYPE_2 = "type_2"
        const val TYPE_6 = "type_6"
        private const val FADE_MS = 250L

        fun newInstance(stories: ArrayList<out ZStoryData>) = ZStoriesParentFragment().apply {
            arguments = bundleOf(ARG_STORIES to stories)
        }

        /**
         * Shows the collection of an "open_story" action's data ({"stories": [...]}) over the
         * activity's content; a collection without pages shows nothing.
         */
        fun show(activity: FragmentActivity, actionData: Any?) {
            // Anything that isn't a JSON object, or that has no "stories" array, returns without
            // showing.
            val pages = Gson().toJsonTree(actionData).takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("stories") ?: return
            // Every entry is read as ZStoryType4Data, so pageFor picks these pages by their type
            // string alone.
            val stories: ArrayList<ZStoryType4Data> = Gson().fromJson(pages, object : TypeToken<ArrayList<ZStoryType4Data>>() {}.type)
            if (stories.isEmpty()) return
            FragmentUtils.showOverContent(activity, newInstance(stories))
        }
    }
}
