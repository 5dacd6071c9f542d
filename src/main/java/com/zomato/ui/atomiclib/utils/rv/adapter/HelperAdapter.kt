package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * A UniversalAdapter for the quick delivery lists, whose layout managers read items by position.
 */
open class HelperAdapter(renderers: List<ViewRenderer<*, *>>) : UniversalAdapter(renderers)
