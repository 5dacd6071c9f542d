package com.zomato.android.zcommons.referralScratchCard.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A referral scratch card. The first tap scratches it and shows the reward (the reward extra);
 * a tap on the scratched card accepts the reward and closes the screen.
 */
class DetailedScratchCardActivityV2 : AppCompatActivity() {

    /** The tag of the kit whose click action handler runs this screen's actions. */
    val currentTag: String? get() = intent?.getStringExtra(EXTRA_CURRENT_TAG)

    var isCardScratched = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed_scratch_card)
        requireViewById<TextView>(R.id.scratch_card_reward).text = intent.getStringExtra(EXTRA_REWARD)
        requireViewById<View>(R.id.scratch_card).setOnClickListener(DispatchingClickListener(this, 0))
        (intent.getSerializableExtra(EXTRA_BOTTOM_CONTAINER) as? DetailedScratchCardData.BottomContainerData)?.let { container ->
            requireViewById<Button>(R.id.scratch_card_bottom_button).apply {
                text = container.button?.text
                visibility = View.VISIBLE
                setOnClickListener(ViewClickDispatcher(10, container, this@DetailedScratchCardActivityV2))
            }
        }
    }

    fun onUnscratchedCardClicked() {
        isCardScratched = true
        requireViewById<View>(R.id.scratch_card_cover).visibility = View.GONE
    }

    fun onScratchedCardClicked() {
        setResult(RESULT_OK)
        finish()
    }

    fun handleButtonClick(actionItemData: ActionItemData?) {
        ActionItemResolver.resolve(actionItemData, this)
    }

    companion object {
        const val EXTRA_CURRENT_TAG = "current_tag"
        const val EXTRA_REWARD = "reward"
        const val EXTRA_BOTTOM_CONTAINER = "bottom_container"
    }
}
