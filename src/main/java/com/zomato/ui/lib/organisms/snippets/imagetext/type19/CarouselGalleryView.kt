package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A carousel whose height follows its width by [aspectRatio] (width / height), set once laid out.
 */
class CarouselGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var aspectRatio: Float = 1f

    var interaction: Interaction? = null

    interface Interaction {
        fun onCarouselGalleryClicked(data: ZCarouselGalleryRvData?, clickAction: ActionItemData)
    }

    fun setData(data: ZCarouselGalleryRvData) {
        aspectRatio = data.aspectRatio ?: 1f
        setOnClickListener(DispatchClickListener(data, 28, this, data.clickAction))
    }

    companion object {
        /**
         * A tap on the gallery: its action, if it has one, goes to the view's interaction.
         */
        fun handleItemClick(data: ZCarouselGalleryRvData?, view: CarouselGalleryView?, clickAction: ActionItemData?) {
            clickAction ?: return
            view?.interaction?.onCarouselGalleryClicked(data, clickAction)
        }

        fun updateAfterLayout(view: CarouselGalleryView) {
            val height = (view.width / view.aspectRatio).toInt()
            if (view.width > 0 && view.layoutParams != null && view.layoutParams.height != height) {
                view.layoutParams = view.layoutParams.apply { this.height = height }
            }
        }
    }
}
