package com.application.zomato.user.drawer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.tabbed.data.BottomContainer
import com.application.zomato.tabbed.data.TopContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.common.Event
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The drawer page's data and the click actions its header sends.
 */
class DrawerFragmentViewModel : ViewModel() {

    val pageData = MutableLiveData<DrawerPageData?>()

    val clickActionEvent = MutableLiveData<Event<ActionItemData?>>()
}

/**
 * The drawer page as the server sends it.
 */
data class DrawerPageData(
    @Expose
    @SerializedName("header")
    private val headerData: DrawerHeaderData? = null
) {
    fun getHeaderData(): DrawerHeaderData? = headerData
}

data class DrawerHeaderData(
    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainer? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
)
