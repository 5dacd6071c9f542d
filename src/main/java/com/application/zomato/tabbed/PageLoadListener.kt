package com.application.zomato.tabbed

import com.zomato.ui.lib.data.tab.PageTypeEnum

/**
 * Told by a tab when its page has loaded.
 */
interface PageLoadListener {
    fun onPageLoaded(pageType: PageTypeEnum)
}
