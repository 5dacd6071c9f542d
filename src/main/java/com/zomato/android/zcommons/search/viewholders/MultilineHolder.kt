/*
 * Shows a suggestion's multiline buttons as a column of ZButtons and keeps the bound data for
 * later reads. bind must run before rendererData is read; autoSuggestData can be read at any time.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.DispatchClickListener
import com.zomato.android.zcommons.search.data.AutoSuggestCommunicator
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A suggestion with a column of action buttons; a button's link goes to [communicator], tracked
 * with the suggestion's tracking payloads.
 */
class MultilineHolder(private val container: LinearLayout, val communicator: AutoSuggestCommunicator?) :
    RecyclerView.ViewHolder(container) {

    class RendererData(val autoSuggestData: AutoSuggestData)

    lateinit var rendererData: RendererData
        private set

    /**
     * Returns null before the first bind instead of throwing, as reading an unset lateinit would.
     */
    val autoSuggestData: AutoSuggestData?
        get() = if (::rendererData.isInitialized) rendererData.autoSuggestData else null

    fun bind(data: RendererData) {
        rendererData = data
        // A recycled holder would otherwise keep the previous suggestion's buttons under the new
        // ones.
        container.removeAllViews()
        data.autoSuggestData.multilineButtons?.forEach { button ->
            val view = ZButton(container.context)
            view.setButtonData(ButtonData(text = button.text?.text, type = "text", clickAction = button.clickAction))
            // The button goes in both of the last two places; its taps are dispatched under kind
            // 14.
            view.setOnClickListener(DispatchClickListener(this, 14, button, button))
            container.addView(view)
        }
        // A null or empty button list leaves no children, so the container is hidden rather than
        // left as an empty gap.
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
    }
}
