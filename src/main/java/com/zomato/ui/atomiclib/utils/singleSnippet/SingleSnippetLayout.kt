package com.zomato.ui.atomiclib.utils.singleSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Shows one snippet outside a list: its host builds [viewHolder] with the renderer that
 * [viewRendererManager] finds for the data, adds its view here and binds it through [bindData].
 */
class SingleSnippetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Finds among the layout's renderers the one for a data item: one registered for its exact
     * class first, else one for a supertype.
     */
    class ViewRendererManager(private val renderers: List<BaseViewRenderer<*, *>>) {
        fun getViewRenderer(data: UniversalRvData): BaseViewRenderer<*, *> =
            renderers.firstOrNull { it.type == data.javaClass } ?: renderers.first { it.type.isInstance(data) }
    }

    var viewRendererManager: ViewRendererManager = ViewRendererManager(emptyList())
        private set

    var currentData: UniversalRvData? = null

    /**
     * The holder of the snippet shown; it remembers this layout so [bindData] can find the
     * renderer.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
        set(value) {
            field = value
            value?.itemView?.setTag(R.id.single_snippet_layout_owner, this)
        }

    fun setViewRendererList(renderers: List<BaseViewRenderer<*, *>>) {
        viewRendererManager = ViewRendererManager(renderers)
    }

    companion object {
        /**
         * Binds data into viewHolder through the renderer of the layout that holds it. Without
         * such a holder a view that binds its own data gets it directly.
         */
        @JvmStatic
        fun bindData(data: UniversalRvData?, viewHolder: RecyclerView.ViewHolder?, view: View?) {
            data ?: return
            val owner = viewHolder?.itemView?.getTag(R.id.single_snippet_layout_owner) as? SingleSnippetLayout
            if (viewHolder != null && owner != null) {
                @Suppress("UNCHECKED_CAST")
                val renderer = owner.viewRendererManager.getViewRenderer(data) as ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>
                renderer.bindView(data, viewHolder)
            } else {
                @Suppress("UNCHECKED_CAST")
                (view as? DataBindable<UniversalRvData>)?.setData(data)
            }
        }
    }
}
