package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ImageTextSnippetDataType29(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * An image-text snippet of type 29; a tap hands its data to [listener] (kind 24).
 */
class ImageTextType29Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface ImageTextType29Listener {
        fun onType29ItemClicked(data: ImageTextSnippetDataType29?)
    }

    var listener: ImageTextType29Listener? = null
        set(value) {
            field = value
            setOnClickListener(SwitchClickListener(24, value, this))
        }

    var data: ImageTextSnippetDataType29? = null
        set(data) {
            field = data
            text = data?.title?.text
        }
}
