/*
 * Inflates a single title view and binds the title of an InteractiveSnippetDataType2 into it. When
 * onSnippetClicked runs, it passes the bound click action to listener. The click listener set in
 * init is built with this view and 24. AnimationHelper is a public field, and the view itself
 * never calls startAnimation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2

/**
 * An interactive snippet that pulses once to invite a tap; the tap hands its action to [listener].
 */
class InteractiveSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ClickTarget, DataBindable<InteractiveSnippetDataType2> {

    val animationHelper = AnimationHelper(this)
    var listener: InteractiveSnippetType1Listener? = null
    var snippetData: InteractiveSnippetDataType2? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 24))
    }

    override fun setData(data: InteractiveSnippetDataType2?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    fun onSnippetClicked() {
        // With no listener nothing happens; with a listener but no data or no action, null is
        // still passed on.
        listener?.onInteractiveSnippetType1Clicked(snippetData?.clickAction)
    }

    interface InteractiveSnippetType1Listener {
        fun onInteractiveSnippetType1Clicked(clickAction: ActionItemData?)
    }

    class AnimationHelper(val view: View) {
        fun startAnimation() {
            // Scales both axes together, 1 to 1.05 to 1, over 400 ms, so the view is 5% larger at
            // the midpoint and ends at its normal size. Each call builds and starts a new
            // animator.
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f, 1f)
            ).setDuration(400L).start()
        }
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
