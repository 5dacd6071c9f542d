package com.zomato.android.zcommons.baseClasses

/**
 * A commons screen that may refuse a back or dismiss action while it must stay open.
 */
interface CommonsFragment {
    fun shouldBlockDismiss(): Boolean
}
