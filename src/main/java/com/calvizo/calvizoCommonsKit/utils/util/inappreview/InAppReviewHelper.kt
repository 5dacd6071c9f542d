package com.calvizo.calvizoCommonsKit.utils.util.inappreview

/**
 * Asks the user for a Play review inside the app; [listener] hears when the review flow is over,
 * whether it showed or failed.
 */
class InAppReviewHelper(val listener: InAppReviewListener?) {

    fun interface InAppReviewListener {
        fun onReviewFlowFinished()
    }
}
