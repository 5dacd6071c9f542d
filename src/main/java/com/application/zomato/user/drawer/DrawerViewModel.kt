/*
 * Holds the drawer's screen data and turns user clicks into observable events. One TabbedData
 * value in tabData feeds every derived LiveData, and each of those pulls out a single piece, such
 * as the header title, the sections or the wallet data, so setting tabData refreshes them all.
 * Click callbacks from the list renderers and the action bar wrap their payload in Event and post
 * it to the matching event LiveData for an observer to act on. Several callbacks also report the
 * clicked item's title to DrawerTracking.
 */
package com.application.zomato.user.drawer

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.tabbed.data.TabbedData
import com.application.zomato.user.drawer.tracking.DrawerTracking
import com.library.zomato.ordering.views.actionBar.ActionBarView
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.commons.common.Event
import com.zomato.lifecycle.map
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ToggleAppAppearanceData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import com.zomato.zdatakit.userModals.UserCompact

class DrawerViewModel : ViewModel(),
    TextListingViewRenderer.Interaction,
    TextTagItemViewRenderer.Interaction,
    ActionBarView.Interaction {

    /**
     * Single input for the drawer: the mapped fields below only change when a new TabbedData is
     * set here.
     */
    val tabData = MutableLiveData<TabbedData>()

    /**
     * Each header mapping uses safe calls, so a null tabData or a missing header yields null
     * instead of throwing.
     */
    val titleData = tabData.map { it?.header()?.title }

    val subtitleData = tabData.map { it?.header()?.subtitle }

    val imageData = tabData.map { it?.header()?.image }

    val ctaData = tabData.map { it?.header()?.ctaText }

    val badgeData = tabData.map { it?.header()?.badge }

    val iconData = tabData.map { it?.header()?.iconData }

    val tagData = tabData.map { it?.header()?.tagData }

    val footerData = tabData.map { it?.footer() }

    init {
        // These mappings are created but not kept.
        tabData.map { it?.errorDescriptionData() }
        tabData.map { it?.errorTitleData() }
    }

    val resolutionData = tabData.map { it?.nudgeCTAData() }

    val headerActionData = tabData.map { it?.header()?.actionItemData }

    val sectionData = tabData.map{ it?.sections() }

    val bannerData = tabData.map { it?.bannerData() }

    val menuData = tabData.map { it?.menuSection() }

    val profileData = tabData.map { it?.profileData() }

    val settingsData = tabData.map { it?.settingsSection() }

    val promoData = tabData.map { it?.promoSection() }

    val linkData = tabData.map { it?.linkSection() }

    val supportData = tabData.map { it?.supportData() }

    val walletData = tabData.map { it?.walletData() }

    val userEvent = MutableLiveData<Event<UserCompact>>()

    val textListingEvent = MutableLiveData<Event<TextListingData>>()

    val textTagEvent = MutableLiveData<Event<TextTagItemData>>()

    /**
     * Shared by header image, action bar, bottom container and selected-action clicks, so one
     * observer handles all of them.
     */
    val actionItemEvent = MutableLiveData<Event<ActionItemData?>>()

    val tooltipActionEvent = MutableLiveData<Event<Triple<String, View, TooltipActionData>>>()

    val tooltipContainerEvent = MutableLiveData<Event<Triple<String, View, ZTooltipDataContainer>>>()

    val stringEvent = MutableLiveData<Event<String?>>()

    val toggleAppearanceEvent = MutableLiveData<Event<Pair<View, ToggleAppAppearanceData>>>()

    /**
     * Posts only when id, view and data are all non-null; a click that lacks any of them is
     * dropped without notice.
     */
    override fun onTooltipActionClicked(id: String?, view: View?, data: TooltipActionData?) {
        if (view != null && id != null && data != null)
            tooltipActionEvent.postValue(Event(Triple(id, view, data)))
    }

    /**
     * Posts even when the header or its image has no click action, in which case the event carries
     * null.
     */
    fun postHeaderImageAction() {
        val actionItemData = tabData.value?.header()?.image?.clickAction
        actionItemEvent.postValue(Event(actionItemData))
    }

    override fun onTooltipContainerClicked(id: String?, view: View?, container: ZTooltipDataContainer?) {
        if (view != null && id != null && container != null)
            tooltipContainerEvent.postValue(Event(Triple(id, view, container)))
    }

    override fun onTextTagClicked(data: TextTagItemData) {
        textTagEvent.postValue(Event(data))
        // Tracking runs after the event is posted; a title with no text falls back to an empty
        // string instead of skipping tracking.
        DrawerTracking.track(data.title?.text ?: "")
    }

    override fun onToggleAppearanceClicked(view: View?, data: ToggleAppAppearanceData?) {
        if (view != null && data != null)
            // Uses setValue instead of postValue, so observers get it at once, but the call must
            // come from the main thread.
            toggleAppearanceEvent.value = Event(Pair(view, data))
    }

    override fun onActionItemSelected(data: ActionItemData?, id: String?) {
        // Prefers the action: with data present it goes to actionItemEvent, and with data null the
        // id, which may itself be null, goes to stringEvent instead.
        data?.let { actionItemEvent.postValue(Event(it)) } ?: let { stringEvent.postValue(Event(id)) }
    }

    override fun onActionItemClicked(data: ActionBarItemData) {
        // Sends the item's click action to the same event as the other actions, then tracks the
        // item's title.
        actionItemEvent.postValue(Event(data.clickAction))
        DrawerTracking.track(data.title?.text ?: "")
    }

    override fun onBottomContainerClicked(clickAction: ActionItemData) {
        actionItemEvent.postValue(Event(clickAction))
    }

    override fun onTextListingClicked(data: TextListingData) {
        textListingEvent.postValue(Event(data))
        DrawerTracking.track(data.title?.text ?: "")
    }

}
