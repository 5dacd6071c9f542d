/*
 * Holds type-45 data with a top container, plus a view that binds it through DataBinder. setData
 * stores the data and shows the top container's title as the header text. It also gives the header
 * a click listener built from the top container alone, not from the whole data. The interaction
 * method, by contrast, takes the whole data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import java.io.Serializable

/**
 * Only top_container is read from JSON; if that key is absent, the field stays null.
 */
data class V2ImageTextSnippetDataType45(
    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainer? = null
) : Serializable {

    class TopContainer(
        @Expose
        @SerializedName("title")
        val title: TextData? = null
    ) : BaseTrackingData(), Serializable
}

/**
 * A v2 image-text snippet of type 45; a tap on its header goes to [interaction] (kind 2).
 */
class ZV2ImageTextSnippetType45Host(context: Context, var interaction: Interaction? = null) :
    LinearLayout(context), DataBinder<V2ImageTextSnippetDataType45> {

    interface Interaction {
        fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?)
    }

    var currentData: V2ImageTextSnippetDataType45? = null
        /**
         * Changed only through setData, so it matches the last bind.
         */
        private set

    val headerView = TextView(context).also { addView(it) }

    override fun setData(data: V2ImageTextSnippetDataType45?) {
        currentData = data
        val header = data?.topContainer
        headerView.text = header?.title?.text
        // Without a top container the listener is null, which clears any listener from an earlier
        // bind and leaves the header without a tap.
        headerView.setOnClickListener(header?.let { SnippetClickListener(2, it, this) })
    }
}
