package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingTagData

/**
 * One rating tag; a tap toggles it, redraws it and reports the rating with the new state.
 */
class RatingTagViewHolder(
    parent: ViewGroup,
    private val onRatingBound: (rating: Int, isSelected: Boolean) -> Unit,
) : RecyclerView.ViewHolder(RatingTagView(parent.context)) {

    /** The tag's chip; it shows its data's selection. */
    class RatingTagView(context: Context) : AppCompatTextView(context) {
        var data: RatingTagData? = null

        fun refresh() {
            text = data?.title?.text
            isSelected = data?.isSelected == true
        }
    }

    val ratingTagView: RatingTagView? = itemView as? RatingTagView

    fun bind(data: RatingTagData) {
        ratingTagView?.data = data
        ratingTagView?.refresh()
        (itemView as TextView).setOnClickListener(ViewClickDispatcher(22, data, this))
    }

    fun bindRating(rating: Int, isSelected: Boolean) {
        onRatingBound(rating, isSelected)
    }
}
