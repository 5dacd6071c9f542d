/*
 * Holds the Gson-read header data of a location list row and shows its title. The click listener
 * is attached once, in the constructor. bind only replaces headerData and rewrites the text, so a
 * recycled holder keeps the same listener across binds.
 */
package com.zomato.library.locations.address.snippets.locationheadertype1

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import java.io.Serializable

/**
 * Gson fills these fields from the title and click_action keys. A missing key leaves its field
 * null.
 */
data class LocationHeaderType1Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * The header above a list of locations; a tap on it goes to its listener.
 */
class LocationHeaderType1ViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onLocationHeaderType1Clicked(data: LocationHeaderType1Data?)
    }

    var headerData: LocationHeaderType1Data? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 1))
    }

    fun bind(data: LocationHeaderType1Data?) {
        // The text is written only when the row's root view is a TextView. For any other root,
        // bind just stores the data. A null data or title is still passed on to ZTextData.create.
        headerData = data
        (itemView as? TextView)?.let { ContextActivityUtils.setTextData(it, ZTextData.create(23, data?.title)) }
    }
}
