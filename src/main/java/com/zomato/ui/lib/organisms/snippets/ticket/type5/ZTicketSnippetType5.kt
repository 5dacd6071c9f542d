/*
 * Models a ticket with an id, a title, an optional right icon and an optional bottom button. It
 * renders the ticket as a vertical stack of a title TextView, an icon-font view and a ZButton, all
 * created once at construction. setData stores the data in currentData, fills the three views and
 * attaches two click handlers on every bind, both built from the current listener and this view:
 * the button gets an imagetext SnippetClickListener of kind 19, and the right icon gets a
 * multiline SnippetClickListener of kind 12. The Listener interface has one callback for the
 * button's action and one for the icon, which receives the ticket id, the tapped view and the icon
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as MultilineClickListener
import java.io.Serializable

data class ZTicketSnippetDataType5(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("right_container")
    val rightContainerData: RightContainerData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainerData: BottomContainerData? = null
) : Serializable {

    data class RightContainerData(
        @Expose
        @SerializedName("icon")
        val iconData: IconData? = null
    ) : Serializable

    data class BottomContainerData(
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable
}

/**
 * A ticket snippet of type 5: a title with a right icon, and a bottom button whose tap goes to
 * [listener] (kind 19), as does a tap on the right icon with the ticket's id (multiline kind 12).
 */
class ZTicketSnippetType5(context: Context, var listener: Listener? = null) : LinearLayout(context),
    DataBinder<ZTicketSnippetDataType5> {

    interface Listener {
        fun onTicketSnippetType5BottomContainerButtonClicked(clickAction: ActionItemData?)
        fun onTicketSnippetType5RightIconClicked(id: String?, view: View, iconData: IconData?)
    }

    var currentData: ZTicketSnippetDataType5? = null
        private set

    val titleView = TextView(context).also { addView(it) }
    val rightIconView = ZIconFontTextView(context).also { addView(it) }
    val bottomButton = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    override fun setData(data: ZTicketSnippetDataType5?) {
        currentData = data
        titleView.text = data?.title?.text
        rightIconView.text = data?.rightContainerData?.iconData?.code
        val button = data?.bottomContainerData?.buttonData
        // The button is set to GONE, so it takes no space, whenever the bind has no button data,
        // including when the data itself is null; setButtonData still receives that null.
        bottomButton.visibility = if (button == null) View.GONE else View.VISIBLE
        bottomButton.setButtonData(button)
        bottomButton.setOnClickListener(SnippetClickListener(19, listener, this))
        rightIconView.setOnClickListener(MultilineClickListener(12, listener, this))
    }
}
