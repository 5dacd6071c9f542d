/*
 * Binds a title-only model to a frame that holds one TextView. The companion's handleClick reads
 * the bound model when it is called and hands that model's click action to the listener, if there
 * is one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class V4ImageTextSnippetDataType5(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v4 image-text snippet of type 5; a tap (kind 24) goes to [listener] through [handleClick].
 */
class ZV4ImageTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V4Type5Listener? = null
) : FrameLayout(context, attrs), DataBinder<V4ImageTextSnippetDataType5> {

    interface V4Type5Listener {
        fun onV4ImageTextSnippetType5Click(clickAction: ActionItemData?)
    }

    /**
     * Kept so that a later tap can read the action; only setData writes it.
     */
    var snippetData: V4ImageTextSnippetDataType5? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        // Set once here with this view and kind 24, so rebinding with setData never replaces the
        // tap handler.
        setOnClickListener(V3Type82ClickListener(this, 24))
    }

    /**
     * Null data clears both the stored model and the title text.
     */
    override fun setData(data: V4ImageTextSnippetDataType5?) {
        snippetData = data
        titleView.text = data?.title?.text
    }

    companion object {
        /**
         * Reads snippetData at call time, so after a rebind the newer action is sent. With no
         * listener nothing happens, and a null model sends a null action.
         */
        fun handleClick(snippet: ZV4ImageTextSnippetType5) {
            snippet.listener?.onV4ImageTextSnippetType5Click(snippet.snippetData?.clickAction)
        }
    }
}
