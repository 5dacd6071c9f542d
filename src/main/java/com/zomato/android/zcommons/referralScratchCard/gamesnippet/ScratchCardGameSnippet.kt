package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import com.application.zomato.activities.DispatchClickListener
import kotlin.jvm.internal.Ref
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.AssetPosition

/**
 * A row of locked scratch cards in a horizontal scroll; the host picks one by a tap.
 */
class ScratchCardGameSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GameSnippet(context, attrs) {

    companion object {
        const val itemSpacing = 16
    }

    val scrollView: HorizontalScrollView?
    private val cardsContainer: LinearLayout

    var startOffset: Int? = null
    var endOffset: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_scratch_card_game_snippet, this, true)
        scrollView = findViewById(R.id.scratchCardScrollView)
        cardsContainer = findViewById(R.id.scratchCardsContainer)
        touchView = scrollView
    }

    /**
     * Shows one locked card per asset, returning the card views in order.
     */
    fun setAssets(assets: List<AssetPosition>?): List<View> {
        cardsContainer.removeAllViews()
        return assets.orEmpty().map {
            LayoutInflater.from(context).inflate(R.layout.layout_scratch_card_game_item, cardsContainer, false)
                .also { card ->
                    cardsContainer.addView(card)
                    // A tap scrolls the card into view, then hands its asset's action on.
                    card.setOnClickListener(DispatchClickListener(this, 12, Ref.ObjectRef<View>().apply { element = card }, it))
                }
        }
    }
}
