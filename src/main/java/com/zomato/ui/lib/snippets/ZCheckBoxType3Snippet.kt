/*
 * Builds a checkbox and a button, in that order, in a LinearLayout. setData shows the title as the
 * checkbox text, binds the button data and keeps the whole data object for tracking. The button's
 * click goes through a SnippetClickListener built with this view and the button data, and only
 * when the data has a button.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import java.io.Serializable

/**
 * Extends BaseTrackingData, so a bound instance also carries the tracking fields the snippet
 * exposes.
 */
class ZCheckBoxType3Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : BaseTrackingData(), Serializable

/**
 * A checkbox snippet of type 3 with a bottom button whose action goes to [listener] (kind 17),
 * tracked with the snippet's tracking data.
 */
class ZCheckBoxType3Snippet(context: Context, var listener: Listener? = null) : LinearLayout(context) {

    /**
     * The snippet passes itself to SnippetClickListener; this is the callback for the bottom
     * button's action.
     */
    interface Listener {
        fun onZCheckBoxType3BottomButtonClicked(clickAction: ActionItemData?)
    }

    /**
     * Only setData assigns it, and a null bind clears it.
     */
    var trackingData: ZCheckBoxType3Data? = null
        private set

    /**
     * The order of the addView calls sets the order in the row: checkbox first, then button.
     */
    val checkBox = CheckBox(context).also { addView(it) }
    val bottomButton = ZButton(context).also { addView(it) }

    fun setData(data: ZCheckBoxType3Data?) {
        trackingData = data
        checkBox.text = data?.title?.text
        bottomButton.setButtonData(data?.bottomButton)
        // A null button passes a null listener, which clears any listener left from an earlier
        // bind.
        bottomButton.setOnClickListener(data?.bottomButton?.let { SnippetClickListener(17, this, it) })
    }
}
