package com.zomato.android.zcommons.overlay

import android.view.View
import java.io.Serializable

/**
 * What a page's overlay shows: its type, size, shimmer layout or no-content view, and the retry
 * listener of that view.
 */
class NitroOverlayData : Serializable {
    var overlayType: Int = 0
    var sizeType: Int = 0
    var progressBarType: Int = 0
    var shimmerLayoutID: Int = 0
    var ncvType: Int = 0

    @Transient
    var ncvRefreshClickListener: View.OnClickListener? = null
}
