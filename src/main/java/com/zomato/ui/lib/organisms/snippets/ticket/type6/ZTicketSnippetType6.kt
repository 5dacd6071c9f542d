/*
 * Models a ticket with a title and an optional bottom button, shown as a vertical stack of a title
 * TextView over a ZButton, both created once. Each setData call stores the data and refreshes the
 * views. It then attaches two click handlers built from the current listener and this view: an
 * imagetext SnippetClickListener of kind 20 on the button, and a multiline one of kind 13 on the
 * whole ticket.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as MultilineClickListener
import java.io.Serializable

data class ZTicketSnippetDataType6(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable

/**
 * A ticket snippet of type 6: a title and a bottom button whose tap hands the ticket's data to
 * [listener] (kind 20), as does a tap on the ticket (multiline kind 13).
 */
class ZTicketSnippetType6(context: Context, var listener: Listener? = null) : LinearLayout(context),
    DataBinder<ZTicketSnippetDataType6> {

    interface Listener {
        fun onTicketSnippetType6BottomButtonClicked(data: ZTicketSnippetDataType6?)
    }

    var currentData: ZTicketSnippetDataType6? = null
        private set

    val titleView = TextView(context).also { addView(it) }
    val bottomButton = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    override fun setData(data: ZTicketSnippetDataType6?) {
        currentData = data
        titleView.text = data?.title?.text
        // A missing button, or missing data, collapses the button with GONE, so the ticket shows
        // only its title.
        bottomButton.visibility = if (data?.bottomButton == null) View.GONE else View.VISIBLE
        bottomButton.setButtonData(data?.bottomButton)
        bottomButton.setOnClickListener(SnippetClickListener(20, listener, this))
        setOnClickListener(MultilineClickListener(13, listener, this))
    }
}
