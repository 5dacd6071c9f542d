/*
 * An offer card that shows one title, picked from CrystalOfferSnippetData by two flags. setData
 * chooses the expanded or collapsed state, then that state's claimed or unclaimed content, and
 * binds its title. handleClick marks the card pressed, tells the listener and posts a TaskRunnable
 * for the card, and runPostedTask clears the pressed state.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.notifications.services.TaskRunnable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * The offer card on the order tracking page; a tap shows it pressed until the posted release.
 */
class CrystalOfferSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ClickTarget, DataBindable<CrystalOfferSnippetData> {

    var listener: CrystalOfferSnippetListener? = null
    /**
     * The private setter leaves setData as the only writer.
     */
    var snippetData: CrystalOfferSnippetData? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 7))
    }

    override fun setData(data: CrystalOfferSnippetData?) {
        snippetData = data
        // Only a true isExpanded picks expandedState. Null data or a null flag picks
        // collapsedState.
        val state = if (data?.isExpanded == true) data.expandedState else data?.collapsedState
        // The same rule applies: only a true isClaimed picks claimedState. For example, isExpanded
        // true with isClaimed null shows expandedState.unclaimedState.title. A null anywhere on
        // that path binds a null title.
        val shown = if (data?.isClaimed == true) state?.claimedState else state?.unclaimedState
        titleView.setData(ZTextData.create(TITLE_TYPE, shown?.title))
    }

    interface CrystalOfferSnippetListener {
        fun onCrystalOfferSnippetClicked(data: CrystalOfferSnippetData?)
    }

    companion object {
        private const val TITLE_TYPE = 24

        fun handleClick(target: CrystalOfferSnippet) {
            // Set before the listener runs, so the card already looks pressed while the listener
            // works.
            target.isPressed = true
            target.listener?.onCrystalOfferSnippetClicked(target.snippetData)
            target.post(TaskRunnable(target, 6))
        }

        fun runPostedTask(target: CrystalOfferSnippet) {
            target.isPressed = false
        }
    }
}
