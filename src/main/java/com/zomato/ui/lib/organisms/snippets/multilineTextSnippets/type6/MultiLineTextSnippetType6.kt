package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as MultilineClickListener
import java.io.Serializable

data class MultiLineTextSnippetDataType6(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("mid_container")
    val midContainer: MidContainer? = null
) : Serializable {

    data class MidContainer(
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("end_icon")
        val endIcon: IconData? = null,
        @Expose
        @SerializedName("is_expanded")
        var isExpanded: Int? = null
    ) : Serializable
}

/**
 * A multiline text snippet of type 6: a title over a mid container whose text shows only while
 * it is expanded; a tap on the end icon flips it (kind 13), as does a tap on the snippet
 * (multiline kind 1).
 */
class MultiLineTextSnippetType6(context: Context) : LinearLayout(context),
    DataBinder<MultiLineTextSnippetDataType6> {

    val titleView = TextView(context).also { addView(it) }
    val subtitleView = TextView(context).also { addView(it) }
    val endIconView = ZIconFontTextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    override fun setData(data: MultiLineTextSnippetDataType6?) {
        data ?: return
        titleView.text = data.title?.text
        subtitleView.text = data.midContainer?.subtitle?.text
        endIconView.text = data.midContainer?.endIcon?.code
        endIconView.setOnClickListener(SnippetClickListener(13, data, this))
        setOnClickListener(MultilineClickListener(1, data, this))
        toggleExpanded(data, false)
    }

    /** Shows the mid container's text while it is expanded and turns the end icon to match. */
    fun toggleExpanded(data: MultiLineTextSnippetDataType6, animate: Boolean) {
        val expanded = data.midContainer?.isExpanded == 1
        subtitleView.visibility = if (expanded) View.VISIBLE else View.GONE
        val rotation = if (expanded) 180f else 0f
        if (animate) endIconView.animate().rotation(rotation).start() else endIconView.rotation = rotation
    }
}
