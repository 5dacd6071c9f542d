/*
 * Binds IconTextData to a row built in code. The holder adds a title, a right icon and a tag view
 * to the given LinearLayout, in that order, when it is constructed. bind fills these views and
 * attaches click listeners built from this holder. The tag's listener is set only when the tag has
 * a click action. The row's and icon's listeners are set on every bind. currentData holds the last
 * bound item, which may be null.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as IconTextClickListener
import java.io.Serializable

/**
 * Gson model for one row. Every field is optional: a missing title or icon leaves its view empty,
 * and a missing tag hides the tag view.
 */
data class IconTextData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("tag")
    val tag: TagData? = null
) : Serializable

/**
 * A row of text with a right icon and a tag; a tap on the tag hands its click action to
 * [interaction] (kind 26), a tap on the row or its right icon the row's data (multiline kinds 22
 * and 23).
 */
class IconTextViewHolder(
    val parentLayout: LinearLayout,
    val interaction: Interaction?
) : RecyclerView.ViewHolder(parentLayout) {

    /**
     * Callbacks for the three tappable parts. The holder accepts a null interaction.
     */
    interface Interaction {
        fun onSingleTagItemClicked(clickAction: ActionItemData?)
        fun onTextParentClicked(view: LinearLayout, data: IconTextData?)
        fun onRightIconClicked(view: ZIconFontTextView, data: IconTextData?)
    }

    var currentData: IconTextData? = null
        private set

    /**
     * The three views are added once, at construction; bind only updates them.
     */
    val textView = TextView(parentLayout.context).also { parentLayout.addView(it) }
    val rightIcon = ZIconFontTextView(parentLayout.context).also { parentLayout.addView(it) }
    val tagView = TextView(parentLayout.context).also { parentLayout.addView(it) }

    /**
     * Null data clears the text and icon and hides the tag, while still wiring the row and icon
     * taps.
     */
    fun bind(data: IconTextData?) {
        currentData = data
        textView.text = data?.title?.text
        rightIcon.text = data?.rightIcon?.code
        val tag = data?.tag
        tagView.visibility = if (tag == null) View.GONE else View.VISIBLE
        tagView.text = tag?.tagText?.text
        // Null when the tag has no click action, which also drops a listener left from an earlier
        // bind.
        tagView.setOnClickListener(tag?.clickAction?.let { SnippetClickListener(26, this, it) })
        parentLayout.setOnClickListener(IconTextClickListener(22, this, parentLayout))
        rightIcon.setOnClickListener(IconTextClickListener(23, this, rightIcon))
    }
}
