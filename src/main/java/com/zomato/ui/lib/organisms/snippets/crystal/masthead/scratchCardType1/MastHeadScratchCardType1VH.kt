/*
 * A frame that shows a scratch card image with an optional title and subtitle from
 * MastHeadScratchCardSnippetDataType1. setData stores the data first, loads the image URL through
 * ZImageLoader, and binds each text through bindText. bindText hides any text view whose text is
 * empty. handleClick reads the stored data and passes one click action to the listener, so it
 * depends on setData having run.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener
import com.zomato.zimageloader.ZImageLoader

/**
 * Masthead showing a scratch card image with a title and subtitle; a tap hands the card's click
 * action to the listener.
 */
class MastHeadScratchCardType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: MastHeadScratchCardType1Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), ClickTarget, DataBindable<MastHeadScratchCardSnippetDataType1> {

    /**
     * Stored even when null, so after a null bind handleClick finds no data.
     */
    var currentData: MastHeadScratchCardSnippetDataType1? = null
        private set

    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_masthead_scratch_card_type1, this, true)
        imageView = requireViewById(R.id.masthead_scratch_card_image)
        titleView = requireViewById(R.id.masthead_scratch_card_title)
        subtitleView = requireViewById(R.id.masthead_scratch_card_subtitle)
        // The whole frame is the click target. It is set once here.
        setOnClickListener(SnippetClickListener(this, 6))
    }

    override fun setData(data: MastHeadScratchCardSnippetDataType1?) {
        currentData = data
        // With null data nothing is bound.
        data ?: return
        ZImageLoader.loadImage(imageView, null, data.image?.url, 0, 0, 0, null, false)
        bindText(titleView, data.title?.let { ZTextData.create(TITLE_TYPE, it) })
        bindText(subtitleView, data.subtitle?.let { ZTextData.create(SUBTITLE_TYPE, it) })
    }

    private fun bindText(view: ZTextView, textData: ZTextData?) {
        // Null or empty text, including a missing title or subtitle, sets the view to GONE so it
        // takes no space.
        view.visibility = if (textData?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setData(textData)
    }

    interface MastHeadScratchCardType1Listener {
        fun handleMastHeadClickAction(clickAction: ActionItemData?)
    }

    companion object {
        private const val TITLE_TYPE = 35
        private const val SUBTITLE_TYPE = 22

        fun handleClick(vh: MastHeadScratchCardType1VH) {
            // Without bound data the tap is dropped and the listener is not called.
            val data = vh.currentData ?: return
            // The card's clickAction comes first and the image's clickAction is the fallback. When
            // both are missing, the listener gets null.
            vh.listener?.handleMastHeadClickAction(data.clickAction ?: data.image?.clickAction)
        }
    }
}
