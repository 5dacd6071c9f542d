package com.zomato.android.zcommons.referralScratchCard.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A referral scratch card. The first tap scratches it and shows the reward (the reward extra);
 * a tap on the scratched card accepts the reward and closes the screen.
 */
class DetailedScratchCardActivityV2 : AppCompatActivity() {

    var isCardScratched = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed_scratch_card)
        requireViewById<TextView>(R.id.scratch_card_reward).text = intent.getStringExtra(EXTRA_REWARD)
        requireViewById<View>(R.id.scratch_card).setOnClickListener(DispatchingClickListener(this, 0))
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
        const val EXTRA_REWARD = "reward"
    }
}
