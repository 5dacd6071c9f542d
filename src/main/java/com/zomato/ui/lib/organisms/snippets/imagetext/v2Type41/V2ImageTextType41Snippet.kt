/*
 * Pairs type-41 data with a single text view that shows the button's text. The click listener is
 * built when listener is assigned, not in setData. It is handed this view rather than the data, so
 * it stays the same across binds.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Read from the title and button keys; either key may be absent, leaving the field null.
 */
data class V2ImageTextSnippetDataType41(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null
) : Serializable

/**
 * A v2 image-text snippet of type 41; its button goes to [listener] (kind 26).
 */
class V2ImageTextType41Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface V2ImageTextType41Listener {
        fun onZV2ImageTextSnippetType41ButtonClicked(button: ButtonData?)
    }

    var listener: V2ImageTextType41Listener? = null
        set(value) {
            field = value
            // Each assignment replaces the view's click listener, including an assignment of null.
            setOnClickListener(SwitchClickListener(26, value, this))
        }

    var currentData: V2ImageTextSnippetDataType41? = null
        /**
         * Written only by setData.
         */
        private set

    fun setData(data: V2ImageTextSnippetDataType41?) {
        currentData = data
        // The title is not shown here. The text is the button's text, and it is empty when data or
        // button is null.
        text = data?.button?.text
    }
}
