/*
 * A horizontal row with a title and a right icon, bound from CrystalHeaderBannerDataType1. setData
 * keeps the data, binds the title through ZTextData.create and hands the icon data to
 * ContextActivityUtils.setIconData. The banner's click action stays in headerData for the click
 * handling.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Crystal header banner type 1: a title with a right icon whose tap goes to [listener].
 */
class CrystalHeaderBannerSnippetType1(
    context: Context,
    var listener: CrystalHeaderBannerListener? = null
) : LinearLayout(context), ClickTarget, DataBindable<CrystalHeaderBannerDataType1> {

    /**
     * Null until the first setData; the private setter leaves setData as the only writer.
     */
    var headerData: CrystalHeaderBannerDataType1? = null
        private set
    private val titleView: ZTextView
    private val rightIcon: ZIconFontTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_icon, this, true)
        titleView = requireViewById(R.id.snippet_title)
        rightIcon = requireViewById(R.id.snippet_icon)
        // Only the icon gets a listener here, so taps elsewhere on the banner reach no listener
        // set by this class.
        rightIcon.setOnClickListener(SnippetClickListener(this, 5))
    }

    override fun setData(data: CrystalHeaderBannerDataType1?) {
        headerData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        // Null data passes null icon data to the helper.
        ContextActivityUtils.setIconData(rightIcon, data?.iconData)
    }

    interface CrystalHeaderBannerListener {
        fun onCrystalHeaderBannerRightIconClicked(clickAction: ActionItemData?)
    }

    companion object {
        private const val TITLE_TYPE = 34
    }
}
