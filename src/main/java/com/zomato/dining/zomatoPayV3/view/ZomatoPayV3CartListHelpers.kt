/*
 * Provides the pay-bill fragment's list wiring. It has factory objects for the fetcher, curator
 * and promo helper, plus click bridges that send snippet actions to viewModel.handleClickAction.
 * It also holds the list adapter with positional updates and providers for spans, spacing,
 * background, sticky toolbar, keyboard and status bar colour. The providers read the fragment's
 * universalAdapter and binding whenever the list asks, so both must be set before the list lays
 * out.
 */
package com.zomato.dining.zomatoPayV3.view

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.dining.commons.DiningSnippetInteractionProvider
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartCurator
import com.zomato.dining.zomatoPayV3.network.ZomatoPayV3CartFetcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetType4VR
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetType2VR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSnippetViewRenderer
import kotlin.math.abs

/** The page's one fetcher, which the repo and the payment helper share. */
object ZomatoPayV3CartFetcherInit : () -> ZomatoPayV3CartFetcher {
    /**
     * Builds a new fetcher on every call, so sharing one fetcher means invoking this once and
     * passing the result on.
     */
    override fun invoke(): ZomatoPayV3CartFetcher = ZomatoPayV3CartFetcher()
}

/**
 * These are function-typed factories: each call returns a new curator here, and a new promo helper
 * in the object below.
 */
object ZomatoPayV3CartCuratorInit : () -> ZomatoPayV3CartCurator {
    override fun invoke(): ZomatoPayV3CartCurator = ZomatoPayV3CartCurator()
}

object ZomatoPayV3CartCommonPromoHelperInit : () -> CommonPromoHelper {
    override fun invoke(): CommonPromoHelper = CommonPromoHelper()
}

/** A tapped text row's action goes to the page's view model. */
class ZomatoPayV3CartAdapterProvider(private val fragment: ZomatoPayV3CartFragment, activity: FragmentActivity) :
    DiningSnippetInteractionProvider(activity) {

    /**
     * The row's clickAction is passed on as it is, null included; the other snippet bridges below
     * do the same.
     */
    override fun onTextListingClicked(data: TextListingData) {
        fragment.viewModel.handleClickAction(data.clickAction)
    }
}

class ZomatoPayV3CartSnippetClickListener(private val fragment: ZomatoPayV3CartFragment) : GenericSnippetViewRenderer.Listener {
    override fun onSnippetClicked(clickAction: ActionItemData?) {
        fragment.viewModel.handleClickAction(clickAction)
    }
}

class ZomatoPayV3CartTextButtonInteraction(private val fragment: ZomatoPayV3CartFragment) : TextButtonSnippetType2VR.Interaction {
    override fun onTextButtonSnippetType2Clicked(clickAction: ActionItemData?) {
        fragment.viewModel.handleClickAction(clickAction)
    }
}

class ZomatoPayV3CartPlanWidgetInteraction(private val fragment: ZomatoPayV3CartFragment) : PlanWidgetSnippetType4VR.Interaction {
    override fun onPlanWidgetSnippetType4Clicked(clickAction: ActionItemData?) {
        fragment.viewModel.handleClickAction(clickAction)
    }
}

/**
 * The page's list: a new list updates only the rows that [diffCallback] finds changed.
 */
class ZomatoPayV3CartUniversalAdapter(
    private val fragment: ZomatoPayV3CartFragment,
    renderers: List<ViewRenderer<*, *>>
) : UniversalAdapter(renderers) {

    /**
     * With no callback set, submitItems replaces the whole list.
     */
    var diffCallback: DiffUtil.ItemCallback<UniversalRvData>? = null

    /**
     * Rows are compared by position. Old [A,B,C] with new [A,X] leaves A, updates index 1 to X and
     * removes one row at index 2. Old [A] with new [A,B,C] adds B at 1 and C at 2.
     */
    fun submitItems(list: List<UniversalRvData>) {
        val callback = diffCallback
        // Takes a snapshot so every comparison reads the rows as they were before the adds and
        // updates below change items.
        val old = items.toList()
        // An empty old list leaves nothing to compare, so the new list is set whole.
        if (callback == null || old.isEmpty()) {
            setItems(list)
            return
        }
        list.forEachIndexed { index, item ->
            val previous = old.getOrNull(index)
            when {
                previous == null -> addItem(index, item)
                // A row inserted near the top shifts every later row by one position, so each of
                // those rows counts as changed and is updated in place.
                !callback.areItemsTheSame(previous, item) || !callback.areContentsTheSame(previous, item) -> updateItem(index, item)
            }
        }
        if (old.size > list.size) removeItems(list.size, old.size - list.size)
    }
}

/** Each row's span comes from the row the adapter holds at its position. */
class ZomatoPayV3CartSpanConfig(private val fragment: ZomatoPayV3CartFragment) :
    SpanLayoutConfigGridLayoutManager.ItemAtPositionProvider {
    override fun getItemAtPosition(position: Int): Any? = fragment.universalAdapter.getItem(position)
}

/** The last row clears the bottom container, which stands over the list. */
class ZomatoPayV3CartSpacingProvider(private val fragment: ZomatoPayV3CartFragment) : SpacingConfigurationHelper.Provider {
    /**
     * With 5 rows, only position 4 gets bottom spacing, equal to the sticky container's current
     * height (0 before it is laid out). An empty list gives -1, which no position matches.
     */
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        if (position == fragment.universalAdapter.items.size - 1) {
            SpacingConfiguration(bottom = fragment.binding.bottomStickyContainer.height)
        } else {
            null
        }
}

/** The page's background sheet starts at its first row. */
class ZomatoPayV3CartScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: ZomatoPayV3CartFragment
) : BackgroundItemDecoration.ScrollHelper {
    override fun getBackgroundStartPosition(): Int =
        if (fragment.universalAdapter.items.isEmpty()) RecyclerView.NO_POSITION else 0
}

/** The sticky toolbar shows once the first row has scrolled away. */
class ZomatoPayV3CartScrollHelper(
    private val recyclerView: RecyclerView,
    private val fragment: ZomatoPayV3CartFragment
) : SnippetItemDecoration.ScrollCallback {
    /**
     * Position 0 and NO_POSITION (-1) both hide the toolbar. The view is written only when its
     * visibility actually changes.
     */
    override fun onVisibleItemsChanged(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val visibility = if (firstVisiblePosition > 0) View.VISIBLE else View.GONE
        if (fragment.binding.stickyToolbar.visibility != visibility) fragment.binding.stickyToolbar.visibility = visibility
    }
}

/** Dragging the list closes the keyboard. */
class ZomatoPayV3CartScrollCallback(private val fragment: ZomatoPayV3CartFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a touch drag hides the keyboard; settling after a fling and programmatic scrolls do
        // not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.hideKeyboard()
    }
}

/**
 * Past [threshold] pixels of collapse the status bar takes the toolbar's white; above it, it stays
 * clear over the header.
 */
class ZomatoPayV3CartOffsetListener(
    private val threshold: Int,
    private val fragment: ZomatoPayV3CartFragment
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * verticalOffset is 0 when the bar is expanded and turns negative as it collapses. With
     * threshold 200, -150 keeps the bar clear, -250 turns it white, and exactly 200 stays clear.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A fragment that is no longer in an activity leaves the status bar alone.
        val window = fragment.activity?.window ?: return
        window.statusBarColor = if (abs(verticalOffset) > threshold) Color.WHITE else Color.TRANSPARENT
    }
}
