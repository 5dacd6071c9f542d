/*
 * Holds the V2 page's tab id, header and loading flag, and one DownloadInvoiceHelper that lives as
 * long as the view model does.
 */
package com.zomato.crystal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.crystal.data.HeaderData

class CrystalFragmentV2VMImpl : ViewModel() {

    var tabId: String? = null
    val headerLD: MutableLiveData<HeaderData?> = MutableLiveData()
    val loadingLD: MutableLiveData<Boolean> = MutableLiveData()
    private val downloadInvoiceHelper = DownloadInvoiceHelper()

    fun getDownloadInvoiceHelper(): DownloadInvoiceHelper = downloadInvoiceHelper
}
