/*
 * Declares a Gson model for a plan and the renderer that binds it in a RecyclerView.
 * createViewHolder inflates the item layout, and the ViewHolder looks up the title and subtitle
 * views once. bindView fills both text views from the item's TextData and sets a fresh click
 * listener on the whole row. That listener passes the item's click action to interaction, or does
 * nothing when interaction is null.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * A plan offered on a cart: its title and subtitle, and the action a tap starts.
 */
data class PlanWidgetSnippetType4Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
) : UniversalRvData

/**
 * Shows a [PlanWidgetSnippetType4Data]; a tap hands its click action to [interaction].
 */
class PlanWidgetSnippetType4VR(private val interaction: Interaction?) :
    BaseViewRenderer<PlanWidgetSnippetType4Data, PlanWidgetSnippetType4VR.ViewHolder>(PlanWidgetSnippetType4Data::class.java) {

    interface Interaction {
        fun onPlanWidgetSnippetType4Clicked(clickAction: ActionItemData?)
    }

    /**
     * attachToRoot is false because RecyclerView adds item views itself. Passing parent still
     * gives the root layout params that fit the parent.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_plan_widget_snippet_type4, parent, false))

    override fun bindView(item: PlanWidgetSnippetType4Data, holder: ViewHolder) {
        holder.title.applyTextData(item.title)
        holder.subtitle.applyTextData(item.subtitle)
        // A new listener is set on each bind and captures this item, so a recycled holder forwards
        // the item it now shows.
        holder.itemView.setOnClickListener { interaction?.onPlanWidgetSnippetType4Clicked(item.clickAction) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws IllegalArgumentException when the id is missing, so a layout
         * mismatch fails at holder creation rather than at bind time.
         */
        val title: TextView = view.requireViewById(R.id.plan_widget_type4_title)
        val subtitle: TextView = view.requireViewById(R.id.plan_widget_type4_subtitle)
    }
}
