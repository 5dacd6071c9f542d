/*
 * Row holder for selected photos. bind only stores a FeedbackMediaSnippetData, taps on the row go
 * to a ViewClickRouter, and Listener is the callback that receives a photo list, extra data and
 * the add button's data.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class FeedbackMediaSnippetData(
    val selectedPhotoList: List<String> = emptyList(),
    val extraData: Any? = null,
    val addPhotosBtnData: ButtonData? = null
)

/**
 * The feedback form's photos; its add button hands the chosen photos on to pick more.
 */
class FeedbackMediaSnippetViewHolder(val rootView: View, val listener: Listener?) : RecyclerView.ViewHolder(rootView) {

    interface Listener {
        fun onPhotosSelected(photos: ArrayList<String>, extraData: Serializable, buttonData: ButtonData?)
    }

    var snippetData: FeedbackMediaSnippetData? = null
        private set

    init {
        rootView.setOnClickListener(ViewClickRouter(this, 29))
    }

    fun bind(data: FeedbackMediaSnippetData?) {
        // Nothing is drawn here; the stored data is read back through snippetData.
        snippetData = data
    }
}
