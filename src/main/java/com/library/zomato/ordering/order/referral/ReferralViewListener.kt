package com.library.zomato.ordering.order.referral

/**
 * What the referral page asks of its presenter.
 */
interface ReferralViewListener {

    /**
     * Shows the no-content message in place of the page: the error type when [alternate] is true,
     * the no-network type otherwise.
     */
    fun N(alternate: Boolean)
}
