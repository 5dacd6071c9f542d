package com.zomato.crystal.viewmodel

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * Keeps the invoice download action while the storage permission is asked for.
 */
class DownloadInvoiceHelper {

    var actionItemData: ActionItemData? = null
    var apiCallListener: ApiCallListener? = null
}
