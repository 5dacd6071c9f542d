/*
 * Holds a ticket's title and click action, and a LinearLayout that shows the title in one TextView
 * added at construction. setData stores the bound data in currentData and sets the title text. It
 * then puts an imagetext SnippetClickListener of kind 21, built from the current listener and this
 * view, on the whole view, replacing the handler from any earlier bind.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import java.io.Serializable

data class ZTicketSnippetDataType8(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A ticket snippet of type 8; a tap hands its data to [listener] (kind 21).
 */
class ZTicketSnippetType8Host(context: Context, var listener: ZTicketSnippetType8Listener? = null) :
    LinearLayout(context), DataBinder<ZTicketSnippetDataType8> {

    interface ZTicketSnippetType8Listener {
        fun onTicketSnippetType8Clicked(data: ZTicketSnippetDataType8?)
    }

    /**
     * Only setData writes this field; it stays null until the first bind, and a null bind sets it
     * back to null.
     */
    var currentData: ZTicketSnippetDataType8? = null
        private set

    val titleView = TextView(context).also { addView(it) }

    override fun setData(data: ZTicketSnippetDataType8?) {
        currentData = data
        titleView.text = data?.title?.text
        setOnClickListener(SnippetClickListener(21, listener, this))
    }
}
