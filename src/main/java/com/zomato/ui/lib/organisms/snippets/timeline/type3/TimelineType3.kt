/*
 * Models timeline steps, each with a title, an optional edit button and an optional right icon,
 * and renders a TimelineType3Data list as a vertical stack of rows. setData stores the data in
 * currentData, removes every old row and builds one row per step. Each row holds a title TextView,
 * then an edit-button TextView only when the step has one, then an icon-font view only when it has
 * a right icon. The button gets an imagetext SnippetClickListener of kind 24 and the icon a
 * multiline one of kind 14, each made from this view and the step.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as MultilineClickListener
import java.io.Serializable

data class TimelineData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("edit_button")
    val editButton: ButtonData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null
) : Serializable

data class TimelineType3Data(
    @Expose
    @SerializedName("items")
    val items: List<TimelineData>? = null
) : Serializable

/**
 * A timeline of type 3: one row per step; a step's edit button hands the step to [interaction]
 * (kind 24), its right icon too (multiline kind 14).
 */
class TimelineType3(context: Context, var interaction: Interaction? = null) : LinearLayout(context),
    DataBinder<TimelineType3Data> {

    interface Interaction {
        fun onTimelineType3InstructionEdit(item: TimelineData?, data: TimelineType3Data?)
        fun onTimelineType3RightIconClicked(item: TimelineData?, data: TimelineType3Data?)
    }

    var currentData: TimelineType3Data? = null
        private set

    init {
        orientation = VERTICAL
    }

    override fun setData(data: TimelineType3Data?) {
        currentData = data
        removeAllViews()
        data?.items?.forEach { item ->
            val row = LinearLayout(context)
            row.addView(TextView(context).apply { text = item.title?.text })
            item.editButton?.let { button ->
                row.addView(TextView(context).apply {
                    text = button.text
                    setOnClickListener(SnippetClickListener(24, this@TimelineType3, item))
                })
            }
            item.rightIcon?.let { icon ->
                row.addView(ZIconFontTextView(context).apply {
                    text = icon.code
                    setOnClickListener(MultilineClickListener(14, this@TimelineType3, item))
                })
            }
            addView(row)
        }
    }
}
