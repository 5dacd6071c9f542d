/*
 * Binds upload progress data to a row that stores it and, when the row view is a ProgressBar,
 * shows its progress value.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.views.ViewClickRouter
import java.io.Serializable

data class UploadProgressData(
    val state: Int? = null,
    val progress: Int = 0
) : Serializable

/**
 * The progress of a photo upload on the restaurant page.
 */
class UploadProgressViewHolder(itemView: View, val listener: Any?) : RecyclerView.ViewHolder(itemView) {

    var progressData: UploadProgressData? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 20))
    }

    fun bind(data: UploadProgressData?) {
        // Null data shows 0; for any other view type, only progressData changes.
        progressData = data
        (itemView as? ProgressBar)?.progress = data?.progress ?: 0
    }
}
