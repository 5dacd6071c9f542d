/*
 * Holds the type 29 data (a title, a click action and a bottom container with an end button) and
 * the view that shows it: a TextView and a ZButton added in code. Setting listener wires both
 * click listeners from the new value, and setting currentData redraws the title and button. The
 * two setters don't depend on each other.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.handcricket.room.SwitchClickListener as HandCricketClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves that part empty or hidden.
 */
data class ImageTextSnippetDataType29(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
) : Serializable {

    data class BottomContainer(
        @Expose
        @SerializedName("end_button")
        val endButtonData: ButtonData? = null
    ) : Serializable
}

/**
 * An image-text snippet of type 29; a tap hands its data to [listener] (kind 24), a tap on its
 * end button the button's action (SnippetClickListener kind 0).
 */
class ImageTextType29Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ImageTextType29Listener {
        fun onType29ItemClicked(data: ImageTextSnippetDataType29?)
        fun onType29ButtonClicked(clickAction: ActionItemData?)
    }

    val titleView = TextView(context).also { addView(it) }
    val endButton = ZButton(context).also { addView(it) }

    var listener: ImageTextType29Listener? = null
        set(value) {
            // Both click listeners are rebuilt on every assignment, so assigning null still
            // installs them, now built with null.
            field = value
            setOnClickListener(HandCricketClickListener(24, value, this))
            endButton.setOnClickListener(SnippetClickListener(0, this, value))
        }

    var currentData: ImageTextSnippetDataType29? = null
        set(data) {
            field = data
            titleView.text = data?.title?.text
            val button = data?.bottomContainer?.endButtonData
            // The button is hidden when bottom_container or its end_button is missing, and
            // setButtonData is still called with null.
            endButton.visibility = if (button == null) View.GONE else View.VISIBLE
            endButton.setButtonData(button)
        }
}
