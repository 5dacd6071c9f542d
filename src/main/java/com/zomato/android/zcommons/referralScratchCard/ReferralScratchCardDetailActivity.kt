package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.orderForSomeOne.view.ClickDispatcher
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer

/**
 * A won referral scratch card: its code (the copy container extra), which its copy icon copies.
 */
class ReferralScratchCardDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_scratch_card_detail)
        val copyContainer = intent.getSerializableExtra(EXTRA_COPY_CONTAINER) as? ScratchCardCopyContainer ?: ScratchCardCopyContainer()
        requireViewById<TextView>(R.id.scratch_card_code).text = copyContainer.title?.text
        requireViewById<TextView>(R.id.scratch_card_copy).setOnClickListener(ClickDispatcher(6, this, copyContainer))
    }

    companion object {
        const val EXTRA_COPY_CONTAINER = "copy_container"
    }
}
