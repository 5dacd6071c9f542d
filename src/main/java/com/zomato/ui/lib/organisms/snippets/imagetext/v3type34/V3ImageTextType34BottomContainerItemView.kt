/*
 * Maps one bottom-row item and shows it as a title plus a text view holding the right icon's code.
 * The right icon gets its click listener once in init, with this item view and a kind number, and
 * setData only updates itemData and the two texts.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

/**
 * parentSnippetId is a var so it can be filled after parsing; the renderer's handler ignores it
 * and resolves rightIcon.clickAction.
 */
data class V3Type34BottomContainerItemData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("parent_snippet_id")
    var parentSnippetId: String? = null
) : Serializable

/**
 * One item of the type 34 snippet's bottom row; a tap on its right icon goes to [listener]
 * (kind 6).
 */
class V3ImageTextType34BottomContainerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    interaction: V3Type34Listener? = null
) : LinearLayout(context, attrs) {

    /**
     * Fixed at construction from interaction; unlike itemData, it cannot be replaced later.
     */
    val listener: V3Type34Listener? = interaction

    var itemData: V3Type34BottomContainerItemData? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val rightIcon = TextView(context).also { addView(it) }

    init {
        rightIcon.setOnClickListener(V3Type82ClickListener(this, 6))
    }

    fun setData(data: V3Type34BottomContainerItemData?) {
        itemData = data
        titleView.text = data?.title?.text
        rightIcon.text = data?.rightIcon?.code
    }
}
