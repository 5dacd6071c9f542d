package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The renderer that snippets extend, so a single-snippet layout as well as a list can show them.
 */
abstract class BaseViewRenderer<D : UniversalRvData, VH : RecyclerView.ViewHolder>(type: Class<D>) :
    ViewRenderer<D, VH>(type)
