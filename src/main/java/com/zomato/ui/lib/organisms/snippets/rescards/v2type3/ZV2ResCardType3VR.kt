/*
 * Creates ZV2ResCardType3 views that all share one interaction, and bindView binds items fully.
 * rebindView lets the base class handle the payloads first, then applies only the last
 * ProgressLoaderPayload. For payloads [loader on, loader off] the loader ends hidden, and a null
 * holder is skipped.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.ProgressLoaderPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantClickListener

/**
 * Shows a [ResCardV2Type3Data] as a row; a [ProgressLoaderPayload] rebinds just its loader.
 */
class ZV2ResCardType3VR(private val interaction: RestaurantClickListener?) :
    BaseViewRenderer<ResCardV2Type3Data, ZV2ResCardType3VR.ViewHolder>(ResCardV2Type3Data::class.java) {

    class ViewHolder(val view: ZV2ResCardType3) : RecyclerView.ViewHolder(view)

    /**
     * interaction is passed by name because attrs is skipped and keeps its default.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ZV2ResCardType3(parent.context, interaction = interaction))

    override fun bindView(item: ResCardV2Type3Data, holder: ViewHolder) {
        holder.view.setData(item)
    }

    override fun rebindView(item: ResCardV2Type3Data, holder: ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        payloads.filterIsInstance<ProgressLoaderPayload>().lastOrNull()?.let {
            holder?.view?.showProgressLoader(it.showProgressLoader)
        }
    }
}
