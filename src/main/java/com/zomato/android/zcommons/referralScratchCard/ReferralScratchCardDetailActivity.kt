/*
 * Fills its layout from intent extras. The copy container sets the code text and is handed to the
 * copy button's dispatcher. An optional action extra makes the action view visible and wires it
 * through its own dispatcher.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.orderForSomeOne.view.ClickDispatcher
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer

/**
 * A won referral scratch card: its code (the copy container extra), which its copy icon copies.
 */
class ReferralScratchCardDetailActivity : AppCompatActivity() {

    /** The tag of the kit whose click action handler runs this screen's actions. */
    val currentTag: String? get() = intent?.getStringExtra(EXTRA_CURRENT_TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_scratch_card_detail)
        // A missing or mistyped extra falls back to an empty container, so the code text is blank
        // rather than the screen failing.
        val copyContainer = intent.getSerializableExtra(EXTRA_COPY_CONTAINER) as? ScratchCardCopyContainer ?: ScratchCardCopyContainer()
        // requireViewById throws if the layout lacks the view.
        requireViewById<TextView>(R.id.scratch_card_code).text = copyContainer.title?.text
        requireViewById<TextView>(R.id.scratch_card_copy).setOnClickListener(ClickDispatcher(6, this, copyContainer))
        (intent.getSerializableExtra(EXTRA_CLICK_ACTION) as? ActionItemData)?.let { action ->
            requireViewById<TextView>(R.id.scratch_card_action).apply {
                // Without the action extra, the view keeps the visibility its layout gives it.
                visibility = View.VISIBLE
                setOnClickListener(ViewClickDispatcher(9, this@ReferralScratchCardDetailActivity, action))
            }
        }
    }

    companion object {
        /**
         * Intent extra keys, read in onCreate and by currentTag.
         */
        const val EXTRA_CURRENT_TAG = "current_tag"
        const val EXTRA_COPY_CONTAINER = "copy_container"
        const val EXTRA_CLICK_ACTION = "click_action"
    }
}
