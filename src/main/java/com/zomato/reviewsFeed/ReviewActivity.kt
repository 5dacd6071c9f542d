package com.zomato.reviewsFeed

import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.android.buttons.CtaButtonViewModel

/**
 * A review's page; its call-to-action button loads the review again.
 */
class ReviewActivity : AppCompatActivity() {
    var ctaButtonViewModel: CtaButtonViewModel? = null
}
