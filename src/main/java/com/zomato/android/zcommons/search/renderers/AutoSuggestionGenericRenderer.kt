/*
 * Turns a generic suggestion into a row: createViewHolder makes the holder and hands it the
 * communicator, and bindView fills it.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.R
import com.zomato.android.zcommons.search.data.AutoSuggestCommunicator
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestGenericViewHolder

/**
 * Renders a generic suggestion row.
 */
class AutoSuggestionGenericRenderer(private val communicator: AutoSuggestCommunicator?) {

    class Data(val data: AutoSuggestData)

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     */
    fun createViewHolder(parent: ViewGroup): AutoSuggestGenericViewHolder = AutoSuggestGenericViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_auto_suggest_generic, parent, false),
        communicator
    )

    /**
     * Only forwards to the holder, which binds the whole row.
     */
    fun bindView(content: Data, holder: AutoSuggestGenericViewHolder) {
        holder.bind(content)
    }
}
