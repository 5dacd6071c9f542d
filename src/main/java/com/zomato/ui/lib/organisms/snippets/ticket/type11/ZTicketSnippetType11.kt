/*
 * Holds a ticket's title and click action, and a LinearLayout that shows the title in a single
 * TextView created and added once at construction. Each setData call stores the data and rewrites
 * the title text. It then replaces the view's click listener with a multiline-package
 * SnippetClickListener of kind 11, built from the current listener and this view.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import java.io.Serializable

data class ZTicketSnippetDataType11(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

interface ZTicketSnippetType11Listener {
    fun onTicketSnippetType11Clicked(data: ZTicketSnippetDataType11?)
}

/**
 * A ticket snippet of type 11; a tap hands its data to [listener] (kind 11).
 */
class ZTicketSnippetType11(context: Context, var listener: ZTicketSnippetType11Listener? = null) :
    LinearLayout(context), DataBinder<ZTicketSnippetDataType11> {

    var data: ZTicketSnippetDataType11? = null
        private set

    val titleView = TextView(context).also { addView(it) }

    override fun setData(data: ZTicketSnippetDataType11?) {
        this.data = data
        titleView.text = data?.title?.text
        // Runs after the data is stored; setOnClickListener replaces the handler from any earlier
        // bind, so the view keeps exactly one click handler.
        setOnClickListener(SnippetClickListener(11, listener, this))
    }
}
