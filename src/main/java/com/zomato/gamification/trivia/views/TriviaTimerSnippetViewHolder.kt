/*
 * Defines the countdown row's Gson data, a title and a click action, and the view holder for that
 * row. The holder sets its click handler once, at creation, and keeps the last bound data, so a
 * tap refers to whatever row it currently shows.
 */
package com.zomato.gamification.trivia.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import java.io.Serializable

data class TriviaTimerSnippetData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * The trivia game's countdown row; a tap on it goes to its listener with the row's data.
 */
class TriviaTimerSnippetViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onTriviaTimerSnippetType1Clicked(data: TriviaTimerSnippetData?)
    }

    /**
     * Only bind sets this, so it always matches the row last bound.
     */
    var snippetData: TriviaTimerSnippetData? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 0))
    }

    fun bind(data: TriviaTimerSnippetData?) {
        // If itemView is not a TextView the title is not shown, but the data is still kept.
        snippetData = data
        (itemView as? TextView)?.let { ContextActivityUtils.setTextData(it, ZTextData.create(23, data?.title)) }
    }
}
