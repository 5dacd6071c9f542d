/*
 * Maps a title and click action from JSON and shows the title in a vertical layout. One click
 * listener, built in init with the snippet and a kind number, covers the whole view for its
 * lifetime. setData changes only snippetData and the text, so rebinding never touches the
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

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

data class V3ImageTextSnippetDataType35(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 35; a tap goes to [listener] (kind 7).
 */
class V3Type35Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type35Listener? = null
) : LinearLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType35> {

    /**
     * listener is a var, so the host can attach it after construction.
     */
    interface V3Type35Listener {
        fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35?)
    }

    /**
     * Null until the first bind and again after binding null.
     */
    var snippetData: V3ImageTextSnippetDataType35? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        this.setOnClickListener(V3Type82ClickListener(this, 7))
    }

    override fun setData(data: V3ImageTextSnippetDataType35?) {
        snippetData = data
        titleView.text = data?.title?.text
    }
}
