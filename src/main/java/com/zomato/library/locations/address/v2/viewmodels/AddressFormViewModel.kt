/*
 * Declares the full contract for an address-form view model. It joins eight callback interfaces:
 * search query, field, tag, search result, form host, base view model, form-field row and API
 * call. It adds form operations such as reload, save, validation and pin animation, and the
 * observable state a screen binds to. State is split by type: plain LiveData is read-only for
 * observers, while MutableLiveData members can be written from outside. SingleLiveEvent members
 * are kept apart from that state, and the two MediatorLiveData members can be built from other
 * sources by an implementation.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.viewModels.BaseViewModelInteraction
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.AddressFormHost
import com.zomato.library.locations.address.v2.views.SearchResultListener
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * Any implementer must satisfy every listed interface as well, so one object serves as the
 * listener for search, fields, tags, search results, the form host, form-field rows and API calls.
 */
interface AddressFormViewModel : SearchQueryHandler, AddressFieldViewModel.FieldInteraction, AddressTagCallbacks, SearchResultListener.SearchResultCallback, AddressFormHost, BaseViewModelInteraction, ZFormFieldType2VH.FormFieldInteraction, ApiCallListener {
    fun reload()
    fun onBackPressed(): Boolean
    fun isSaving(): Boolean
    fun onSaveClicked()
    fun onTagNameChanged(name: String)
    fun updateFormField(field: FormFieldDataType2?)
    fun onMapLoaded()
    fun setCurrentLocation(location: Location)
    /**
     * addressLine is typed MutableLiveData, so views or other callers may write it directly,
     * unlike the read-only LiveData members below.
     */
    val addressLine: MutableLiveData<String>
    val locationSearchEvent: SingleLiveEvent<LocationSearchActivityStarterConfig>
    val toastEvent: SingleLiveEvent<Boolean>
    val saveResultEvent: SingleLiveEvent<AddressResultModel>
    val isLoading: LiveData<Boolean>
    val formTitle: LiveData<String?>
    val subtitleText: LiveData<String?>
    val confirmButton: LiveData<ButtonData?>
    val itemsLiveData: LiveData<List<UniversalRvData>>
    val startConfig: LiveData<LocationSearchActivityStarterConfig>
    val resolveClickAction: LiveData<ActionItemData>
    val maxLength: LiveData<Int>
    /**
     * tagValueLiveData is mutable and nullable, so a custom tag value can be written from outside
     * and can be cleared to null.
     */
    val tagValueLiveData: MutableLiveData<String?>
    val isAddingTag: LiveData<Boolean>
    val navIconRes: LiveData<Int?>
    val buttonEvent: SingleLiveEvent<ButtonData?>
    /**
     * shimmerMediator and buttonMediator are MediatorLiveData, which lets an implementation derive
     * them from other LiveData sources rather than set them by hand.
     */
    val shimmerMediator: MediatorLiveData<Boolean>
    val buttonMediator: MediatorLiveData<Boolean>
    val pinAnimator: ObjectAnimator?
    val closeEvent: SingleLiveEvent<*>
    val headerItem: LiveData<UniversalRvData?>
    val fieldValue: String?
    fun validateField(text: String?, required: Boolean): Boolean
    fun isTagValid(): Boolean
    /**
     * Accepts a null animator, so an implementation has to cope with pinAnimator being absent.
     */
    fun startPinAnimation(anim: ObjectAnimator?)
    fun clearErrors()
    fun requestLocation()
    fun updateTimestamp(timestamp: Long)

    fun setSaveEnabled(isEnabled: Boolean)

    /**
     * locationConfig is a plain value read on demand, while startConfig above carries the same
     * type as observable LiveData.
     */
    val locationConfig: LocationSearchActivityStarterConfig

    /**
     * All three colors are nullable, so consumers need a fallback when none is supplied.
     */
    val primaryColor: ColorData?
    val secondaryColor: ColorData?
    val accentColor: ColorData?
}
