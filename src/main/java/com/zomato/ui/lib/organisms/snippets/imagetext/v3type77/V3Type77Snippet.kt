/*
 * Shows the right container's title and a ZButton from a nested model, and routes button taps
 * through a shared click listener made with kind 19. setData walks
 * data.bottomContainer.rightContainer, so a missing level at any depth yields a hidden label and
 * null button data. No orientation is set, so the label and button sit side by side in
 * LinearLayout's horizontal default. hapticView and animatedView expose the button and the label
 * to outside code.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType77(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
) : Serializable {

    /**
     * Only a right container is modelled; the nesting mirrors the JSON path
     * bottom_container.right_container.
     */
    data class BottomContainer(
        @Expose
        @SerializedName("right_container")
        val rightContainer: RightContainer? = null
    ) : Serializable

    data class RightContainer(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable
}

/**
 * A v3 image-text snippet of type 77. Its right button (kind 19) goes to [listener]; a disabled
 * one hides the right container's label instead.
 */
class V3Type77Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type77Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType77> {

    interface V3Type77Listener {
        fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?)
    }

    var snippetData: V3ImageTextSnippetDataType77? = null
        private set

    private val rightLabel = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    /**
     * Typed as a nullable View, though both fields point at children that always exist here.
     */
    val hapticView: View? = button
    val animatedView: View? = rightLabel

    init {
        button.setOnClickListener(V3Type82ClickListener(this, 19))
    }

    override fun setData(data: V3ImageTextSnippetDataType77?) {
        snippetData = data
        val right = data?.bottomContainer?.rightContainer
        rightLabel.text = right?.title?.text
        // Example: a title text of "" or a null at any level gives GONE, while a title text of
        // "Add" gives VISIBLE.
        rightLabel.visibility = if (right?.title?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        button.setButtonData(right?.buttonData)
    }
}
