/*
 * A row showing one title. setData keeps the bound data in data, so the row's tap handler (a
 * SwitchClickListener made once in init) can reach what is currently shown. PromiseTimeData is the
 * Gson model of that title and its click action.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The delivery promise strip (e.g. "in 10 minutes"); a tap goes to [interaction].
 */
class ImageTextSnippetTypePromiseTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onTypePromiseTimeClicked(data: PromiseTimeData?)
    }

    /**
     * Both fields are optional and null by default. Serializable lets it be put in a Bundle.
     */
    data class PromiseTimeData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : Serializable

    var data: PromiseTimeData? = null
        private set

    private val titleView = TextView(context).also { addView(it) }

    init {
        setOnClickListener(SwitchClickListener(this, 8))
    }

    fun setData(data: PromiseTimeData?) {
        this.data = data
        // A null data or title leaves the row with empty text.
        titleView.text = data?.title?.text
    }
}
