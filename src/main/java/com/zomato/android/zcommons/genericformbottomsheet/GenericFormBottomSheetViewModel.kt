package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * The form sheet's state: whether its form is still being laid out and its row of two bottom
 * buttons.
 */
class GenericFormBottomSheetViewModel : ViewModel() {

    private val loading = MutableLiveData(true)

    private val horizontalButtons = MutableLiveData<GenericBottomSheetData.HorizontalBottomButtons?>()
    val horizontalButtonsLD: LiveData<GenericBottomSheetData.HorizontalBottomButtons?> = horizontalButtons

    fun isLoading(): Boolean = loading.value == true

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setSheetData(data: GenericBottomSheetData?) {
        horizontalButtons.value = data?.horizontalBottomButtons
    }
}
