/*
 * Keeps the dining search header in LiveData for observers to follow.
 */
package com.zomato.dining.search.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DiningSnippetViewModel : ViewModel() {

    val headerDataLD: MutableLiveData<DiningSearchHeaderData?> = MutableLiveData()
}
