/*
 * Binds a title-only model into a vertical LinearLayout whose whole surface is clickable through a
 * shared listener made with kind 12. The listener is created once, with this view, so each setData
 * only swaps snippetData and the title text.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V3ImageTextSnippetDataType50(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 50; a tap goes to [listener] (kind 12).
 */
class V3Type50Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type50Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType50> {

    interface V3Type50Listener {
        fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?)
    }

    /**
     * Null until the first setData, and null again if null is bound. Passing null also clears the
     * title, because TextView treats null text as empty.
     */
    var snippetData: V3ImageTextSnippetDataType50? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // VERTICAL overrides LinearLayout's horizontal default.
        this.setOnClickListener(V3Type82ClickListener(this, 12))
    }

    override fun setData(data: V3ImageTextSnippetDataType50?) {
        snippetData = data
        titleView.text = data?.title?.text
    }
}
