package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The crystal masthead; a tap on an image-text item hands its action to [interaction] (kind 20).
 */
open class MastHeadBaseVH(private val titleView: TextView, val interaction: Interaction?) :
    RecyclerView.ViewHolder(titleView) {

    interface Interaction {
        fun onMastHeadImageTextClicked(clickAction: ActionItemData?)
    }

    fun bindImageText(data: ImageTextData) {
        titleView.text = data.title?.text
        titleView.setOnClickListener(SwitchClickListener(20, this, data))
    }

    companion object {
        @JvmStatic
        fun handleImageTextClick(vh: MastHeadBaseVH, data: ImageTextData) {
            vh.interaction?.onMastHeadImageTextClicked(data.clickAction)
        }
    }
}
