package com.zomato.android.zcommons.refreshAction.data

import java.io.Serializable

/**
 * What a menu page refresh carries.
 */
class MenuRefreshPageData : Serializable
