/*
 * Wraps a V3ImageTextDataView in a FrameLayout and makes the whole frame clickable through a
 * shared listener made with kind 14. The data nests a type-1 model under "item", which setData
 * forwards to dataView. The outer object, including its own clickAction, stays in snippetData.
 * dataView is public, so outside code can reach the child directly.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextDataView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetDataType1
import java.io.Serializable

/**
 * item reuses the type-1 model, so the JSON under the "item" key follows that model's keys.
 */
data class V3ImageTextSnippetDataType54(
    @Expose
    @SerializedName("item")
    val item: V3ImageTextSnippetDataType1? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A v3 image-text snippet of type 54 that shows its item in [dataView]; a tap goes to [listener]
 * with the item's click action, else the snippet's (kind 14).
 */
class ZV3ImageTextSnippetType54 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V3Type54Listener? = null
) : FrameLayout(context, attrs), DataBinder<V3ImageTextSnippetDataType54> {

    interface V3Type54Listener {
        fun onV3ImageTextSnippetType54ButtonClicked(actionItemData: ActionItemData?, snippetData: V3ImageTextSnippetDataType54?)
    }

    var snippetData: V3ImageTextSnippetDataType54? = null
        private set

    val dataView = V3ImageTextDataView(context).also { addView(it) }

    init {
        setOnClickListener(V3Type82ClickListener(this, 14))
    }

    override fun setData(data: V3ImageTextSnippetDataType54?) {
        snippetData = data
        // Null data binds a null item into dataView; how that clears the child is up to
        // V3ImageTextDataView.
        dataView.setData(data?.item)
    }
}
