package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.camera.camera2.internal.compat.l_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData

/**
 * Holds a centre-snapping rail; binding attaches the data's snap helper and snaps the given item
 * into place once the rail is laid out.
 */
class CircularHorizontalSnapViewHolder(recyclerView: RecyclerView) :
    BaseHorizontalListSnapViewHolder(recyclerView) {

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    fun bind(data: CircularHorizontalSnapRvData, position: Int) {
        recyclerView.onFlingListener = null
        data.snapHelperObject.attachToRecyclerView(recyclerView)
        recyclerView.post(l_2(this, position, data, 11))
    }
}
