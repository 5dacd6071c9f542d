/*
 * Adapts customisation tab data to a TabViewHolder: createViewHolder inflates the tab layout and
 * wires in the communicator, and bindView copies the title and the triangle's state on every bind.
 * The holder keeps the bound item so later code on the holder can read it.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Shows a customisation tab as a [TabViewHolder]; the selected tab shows its triangle.
 */
class MenuCustomisationTabRenderer(private val communicator: TabViewHolder.TabCommunicator) :
    BaseViewRenderer<MenuCustomisationTabRvData, TabViewHolder>(MenuCustomisationTabRvData::class.java) {

    /**
     * The inflated view is not attached to the parent because RecyclerView attaches it itself.
     */
    override fun createViewHolder(parent: ViewGroup): TabViewHolder =
        TabViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tab_view_holder, parent, false), communicator)

    override fun bindView(item: MenuCustomisationTabRvData, holder: TabViewHolder) {
        holder.tabData = item
        holder.titleView.text = item.title?.text
        val triangle = item.triangleData
        // INVISIBLE rather than GONE keeps the triangle's space, so selected and unselected tabs
        // stay the same height.
        holder.triangleView.visibility = if (item.isSelected && triangle != null) View.VISIBLE else View.INVISIBLE
        // With no triangle data, direction and colour are left as the last binding set them; only
        // the visibility above was reset.
        triangle ?: return
        holder.triangleView.direction = triangle.direction
        // The colour is only assigned when the lookup yields one, so an unresolvable colour leaves
        // the previous colour in place.
        ViewUtils.getColorFromData(holder.itemView.context, triangle.color)?.let { holder.triangleView.triangleColor = it }
    }
}
