/*
 * Image view for crystal snippet type 5. setImage loads the ImageData through
 * ContextActivityUtils.setImageData and then sets a SwitchClickListener that carries kind 22, this
 * view and that same image data. The interaction field starts null and is assigned by the owner
 * after construction.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A crystal snippet of type 5 showing an image; a tap expands it through [interaction] (kind 22).
 */
class CrystalType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    interface Interaction {
        fun onCrystalSnippetType5ImageExpanded(clickAction: ActionItemData)
    }

    /**
     * Null until the owner sets it; setImage neither reads nor changes it.
     */
    var interaction: Interaction? = null

    fun setImage(data: ImageData) {
        ContextActivityUtils.setImageData(this, data)
        // Set after the image is loaded, and replaced on every call, so a tap carries the most
        // recent ImageData.
        setOnClickListener(SwitchClickListener(22, this, data))
    }
}
