/*
 * Holds an image row of the menu and the optional listener its taps report to.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * An image row of the menu.
 */
class ImageSnippetViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    /**
     * The view argument is nullable, so receivers must handle a missing view.
     */
    interface Listener {
        fun onImageClicked(imageData: ImageData, view: View?)
    }
}
