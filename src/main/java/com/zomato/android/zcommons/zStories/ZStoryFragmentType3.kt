/*
 * A story page for ZStoryType3Data: its image, a top strip whose clicks go to a ClickDispatcher,
 * and a bottom strip whose touches go to a ZStoryTouchListener. Both listeners are given this
 * fragment and the story. handleClickAction runs a picked action with this fragment as its host.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.orderForSomeOne.view.ClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.zimageloader.ZImageLoader

/**
 * A story page with a strip above and below its image; lifting a finger on the bottom strip runs
 * its action.
 */
class ZStoryFragmentType3 : Fragment() {

    var animator: Animator? = null

    /**
     * Read under ZStoryFragmentType2's key, where the parent puts every page's story; null when
     * that story isn't ZStoryType3Data.
     */
    val storyData: ZStoryType3Data?
        get() = arguments?.getSerializable(ZStoryFragmentType2.ARG_STORY) as? ZStoryType3Data

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zstory_type3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without story data the page keeps its bare layout, with no image, text or listeners.
        val data = storyData ?: return
        ZImageLoader.loadImage(view.requireViewById<ImageView>(R.id.zstory_type3_image), null, data.image?.url, 0, 0, 0, null, false)
        view.requireViewById<TextView>(R.id.zstory_type3_top).apply {
            text = data.topContainer.title?.text
            setOnClickListener(ClickDispatcher(11, this@ZStoryFragmentType3, data))
        }
        view.requireViewById<TextView>(R.id.zstory_type3_bottom).apply {
            text = data.bottomContainer.title?.text
            setOnTouchListener(ZStoryTouchListener(0, this@ZStoryFragmentType3, data))
        }
    }

    /**
     * Runs [actionItemData] from this page; [payload] is what the action was picked from, if
     * anything.
     */
    fun handleClickAction(actionItemData: ActionItemData?, flowType: ClickFlowType, payload: Any?) {
        // A call after the fragment has left its activity does nothing, so the resolver is only
        // handed an attached fragment and its context.
        if (!isAdded) return
        ActionItemResolver.resolve(actionItemData, context, flowType, this)
    }
}
