package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/**
 * State of the confirm-location screen: the load state of its request and whether the picked
 * location is still being processed.
 */
class ConfirmLocationViewModel : ViewModel() {

    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /**
     * True while a picked location is processed; the loader keeps showing meanwhile.
     */
    var isProcessing: Boolean = false

    /**
     * Whether the loader shows: while loading, or while a location is still processed.
     */
    val showLoader: LiveData<Any?> = Transformations.map(anyLoadState(), ConfirmLocationFunction(this, 0))

    /**
     * 0 when offline, -1 when the load found no content, 1 otherwise.
     */
    val networkState: LiveData<Any?> = Transformations.map(anyLoadState(), ConfirmLocationFunction(this, 1))

    // The mapping functions take Any?, so the source is read as LiveData<Any?>.
    @Suppress("UNCHECKED_CAST")
    private fun anyLoadState(): LiveData<Any?> = _loadState as LiveData<Any?>

    /** The screen loads again. */
    fun refresh() {
        setLoadState(LoadState.LOADING)
    }

    fun setLoadState(state: LoadState) {
        _loadState.value = state
    }
}
