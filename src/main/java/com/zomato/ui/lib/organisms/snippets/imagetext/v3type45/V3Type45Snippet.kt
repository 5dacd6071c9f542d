/*
 * Shows a title and a third subtitle stacked vertically. Taps on the subtitle view alone, not on
 * the whole snippet, go through a shared click listener made with kind 10. setData keeps only the
 * subtitle3 part of the bound data; the title is drawn but not retained.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType45(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3: TextData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 45; a tap on its third subtitle goes to [listener] (kind 10).
 */
class V3Type45Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type45Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType45> {

    interface V3Type45Listener {
        fun onV3ImageTextSnippetType45Subtitle3Expanded(subtitle3Data: TextData?)
    }

    /**
     * Holds only the last bound subtitle3. It is null when setData got null data or data without
     * that field.
     */
    var subtitle3Data: TextData? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val subtitle3View = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // Registered on subtitle3View, so taps on the title row are not routed by it.
        subtitle3View.setOnClickListener(V3Type82ClickListener(this, 10))
    }

    override fun setData(data: V3ImageTextSnippetDataType45?) {
        subtitle3Data = data?.subtitle3
        titleView.text = data?.title?.text
        subtitle3View.text = data?.subtitle3?.text
    }
}
