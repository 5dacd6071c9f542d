package com.zomato.ui.lib.utils.rv.data

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A horizontal rail that snaps each item to the centre; [snapHelperObject] works out the snap.
 */
class CircularHorizontalSnapRvData(
    val items: List<UniversalRvData>? = null,
    val snapHelperObject: SnapHelper = LinearSnapHelper()
) : UniversalRvData
