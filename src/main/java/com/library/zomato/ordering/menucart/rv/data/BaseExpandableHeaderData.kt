package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A cart section header that folds its items away; [isExpanded] says whether they show.
 */
open class BaseExpandableHeaderData(
    val title: TextData? = null,
    var isExpanded: Boolean = true
) : Serializable
