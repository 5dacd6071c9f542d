package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Data that gives the margins of its snippet for a scale factor.
 */
interface MarginProvider {
    fun getTopMargin(intScaleFactor: Int): Int

    fun getLeftMargin(intScaleFactor: Int): Int

    fun getRightMargin(intScaleFactor: Int): Int

    fun getBottomMargin(intScaleFactor: Int): Int
}
