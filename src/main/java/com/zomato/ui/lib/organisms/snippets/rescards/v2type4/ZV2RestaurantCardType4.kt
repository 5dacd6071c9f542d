/*
 * Holds the type 4 card's parsed data and a card view with two text views. setData stores the
 * data, shows the titles of the trailing block and the bottom container, and gives each view a
 * SnippetClickListener. Those listeners receive this card, which holds rightBlockListener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import java.io.Serializable

data class ZV2RestaurantCardDataType4(
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ResBottomContainer? = null,
    @Expose
    @SerializedName("trailing_block")
    val trailingBlock: ZTrailingBlockData? = null
) : Serializable

/**
 * Restaurant card v2 type 4; its right block's tap goes to [rightBlockListener], as does its
 * bottom container's (SnippetClickListener kinds 8 and 7).
 */
class ZV2RestaurantCardType4(context: Context, var rightBlockListener: RightBlockListener? = null) : FrameLayout(context) {

    interface RightBlockListener {
        fun onRightBlockClicked(action: ActionItemData)
        fun onBottomContainerClicked(action: ActionItemData)
    }

    /**
     * Changed only by setData, which also sets it to null.
     */
    var currentData: ZV2RestaurantCardDataType4? = null
        private set

    private val content = LinearLayout(context).also { addView(it) }
    val trailingBlockView = TextView(context).also { content.addView(it) }
    val bottomContainerView = TextView(context).also { content.addView(it) }

    fun setData(data: ZV2RestaurantCardDataType4?) {
        currentData = data
        trailingBlockView.text = data?.trailingBlock?.title?.text
        // Left with no listener when the trailing block or its click action is missing. The kind 8
        // listener takes the block first and the card second, unlike kind 7 below.
        trailingBlockView.setOnClickListener(data?.trailingBlock?.takeIf { it.clickAction != null }?.let { SnippetClickListener(8, it, this) })
        bottomContainerView.text = data?.bottomContainer?.title?.text
        // This listener gets the card and the bottom container's action itself, and is cleared
        // when that action is null.
        bottomContainerView.setOnClickListener(data?.bottomContainer?.clickAction?.let { SnippetClickListener(7, this, it) })
    }
}
