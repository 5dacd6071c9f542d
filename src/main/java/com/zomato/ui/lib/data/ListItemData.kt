package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A row of a snippet list.
 */
interface ListItemData : UniversalRvData
