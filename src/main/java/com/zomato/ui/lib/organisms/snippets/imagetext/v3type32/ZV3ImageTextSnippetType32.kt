/*
 * Maps a title and a nested bottom container whose button is drawn as a ZButton under the title.
 * The button's click listener is set once in init with the snippet and a kind number. setData
 * keeps the item in snippetData, sets the text and passes bottomContainerData.button to the
 * ZButton, so a missing container and a missing button both reach it as null button data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import android.content.Context
import android.util.AttributeSet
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

data class V3ImageTextSnippetDataType32(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_container_data")
    val bottomContainerData: V3ImageTextSnippetDataType32.BottomContainerData? = null
) : Serializable {

    /**
     * Holds the bottom button under the bottom_container_data key; null when that key is absent
     * from the JSON.
     */
    data class BottomContainerData(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null
    ) : Serializable
}

/**
 * A v3 image-text snippet of type 32; its bottom button goes to [listener] (kind 5).
 */
class ZV3ImageTextSnippetType32 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type32Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType32> {

    interface V3Type32Listener {
        /**
         * Gets the click action and the whole item as separate arguments, and either may be null.
         */
        fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, data: V3ImageTextSnippetDataType32?)
    }

    var snippetData: V3ImageTextSnippetDataType32? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
        button.setOnClickListener(V3Type82ClickListener(this, 5))
    }

    override fun setData(data: V3ImageTextSnippetDataType32?) {
        snippetData = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.bottomContainerData?.button)
    }
}
