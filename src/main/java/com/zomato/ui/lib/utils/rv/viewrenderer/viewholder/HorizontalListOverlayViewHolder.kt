/*
 * Renders HorizontalListOverlayData as a row of images with an overlay button at its end. bind
 * rebuilds the image row from scratch, shows the overlay only when the data has a button, and
 * wires the button to a click listener built from this holder and the data. It also wires the
 * whole row to such a listener, but only when a background layout is set. When exactly one image
 * is bound, a step posted after layout widens it to fill the width the overlay leaves free. That
 * step rereads overlayData, so bind stores the data before anything else.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as OverlayClickListener
import com.zomato.zimageloader.ZImageLoader

/**
 * Shows a horizontal row of images with an overlay button at the end. A single image stretches
 * over the width the overlay leaves free.
 */
class HorizontalListOverlayViewHolder(
    itemView: View,
    val interaction: Interaction?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Inflates the row layout without attaching it to parent, as RecyclerView requires of a newly
     * created holder.
     */
    constructor(parent: ViewGroup, interaction: Interaction?) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_horizontal_list_overlay, parent, false),
        interaction
    )

    /**
     * The last bound data. The posted stretch step reads it, so a rebind before that step runs is
     * seen there.
     */
    var overlayData: HorizontalListOverlayData = HorizontalListOverlayData()
        private set

    val overlayView: View = itemView.requireViewById(R.id.horizontal_list_overlay)
    val itemContainer: LinearLayout = itemView.requireViewById(R.id.horizontal_list_item_container)
    private val overlayButton: ZButton = itemView.requireViewById(R.id.horizontal_list_overlay_button)

    /**
     * Safe on recycled holders: old image views are removed before new ones are added, so
     * rebinding never piles images up.
     */
    fun bind(data: HorizontalListOverlayData) {
        overlayData = data
        itemContainer.removeAllViews()
        val context = itemView.context
        val itemSize = context.resources.getDimensionPixelSize(R.dimen.uilib_image_size)
        val spacing = context.resources.getDimensionPixelSize(R.dimen.uilib_spacing_base)
        // Each image becomes a square itemSize view with spacing after it. An empty list leaves
        // the row empty.
        data.items.forEach { image ->
            val imageView = ZRoundedImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LinearLayout.LayoutParams(itemSize, itemSize).apply { marginEnd = spacing }
            }
            itemContainer.addView(imageView)
            // A zero placeholder and zero sizes make ZImageLoader set no placeholder and no size
            // override, so the image is sized to the view.
            ZImageLoader.loadImage(imageView, null, image.url, 0, 0, 0, null, false)
        }
        val button = data.button
        // GONE when there is no button, so the overlay takes no room in the row.
        overlayView.visibility = if (button == null) View.GONE else View.VISIBLE
        overlayButton.setButtonData(button)
        overlayButton.setOnClickListener(OverlayClickListener(20, this, data))
        // Without a background layout the row gets a null listener, which also drops a listener
        // left by an earlier bind.
        itemView.setOnClickListener(data.bgLayout?.let { SnippetClickListener(25, it, this) })
        // Posted so it runs after layout, when itemView.width and the overlay's measured width are
        // known.
        if (data.items.size == 1) itemView.post { stretchSingleItem() }
    }

    private fun stretchSingleItem() {
        // Bails out if the holder was rebound to a different number of items between the post and
        // this run.
        if (overlayData.items.size != 1) return
        val child = itemContainer.getChildAt(0) ?: return
        val marginSpacing = itemContainer.resources.getDimensionPixelSize(R.dimen.uilib_spacing_base) * 2
        // For example, with a row of 1080px, an overlay of 200px and spacing of 16px, the lone
        // image gets 1080 - 200 - 32 = 848px.
        child.layoutParams?.width = itemView.width - overlayView.measuredWidth - marginSpacing
        child.requestLayout()
    }

    interface Interaction {
        fun onBGActionButtonClicked(clickAction: ActionItemData?)
    }
}
