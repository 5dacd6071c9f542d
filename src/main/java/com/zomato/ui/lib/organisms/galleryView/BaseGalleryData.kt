package com.zomato.ui.lib.organisms.galleryView

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A gallery of pages, each one a snippet, with how the pager lays them out and scrolls. The vars
 * below the JSON fields keep the gallery's state while its row is recycled.
 */
data class BaseGalleryData(
    @SerializedName("items")
    val data: List<BaseGalleryItemData>? = null,
    @SerializedName("layout_config")
    val layoutData: BaseGalleryLayoutData? = null,
    val indicatorLayoutConfig: LayoutConfigData? = null
) : UniversalRvData {
    var currentPosition: Int = 0
    var lastSelectedIndex: Int? = null
    var shouldEnableImpressionTracking: Boolean? = null
    var shouldAutoPlay: Boolean? = null
    var layoutTypeStackedHelperData: BaseGalleryLayoutTypeStackedHelperData? =
        BaseGalleryLayoutTypeStackedHelperData()
}

/**
 * One page of a gallery: its snippet [type] and the snippet's data.
 */
data class BaseGalleryItemData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val itemData: UniversalRvData? = null
)

/**
 * How a gallery pages: its layout type ("stacked", "cyclic_carousel" or plain), auto-scroll and
 * the paging indicator.
 */
data class BaseGalleryLayoutData(
    @SerializedName("layout_type")
    val layoutType: String? = null,
    @SerializedName("should_auto_scroll")
    var shouldAutoScroll: Boolean? = null,
    @SerializedName("initial_auto_scroll_delay")
    val initialAutoScrollDelay: Int? = null,
    @SerializedName("auto_scroll_duration")
    val autoScrollDuration: Int? = null,
    @SerializedName("auto_scroll_duration_list")
    val autoScrollDurationList: List<Long>? = null,
    @SerializedName("paging_config")
    val pagingConfig: com.zomato.ui.atomiclib.utils.rv.data.PagingConfig? = null
)
