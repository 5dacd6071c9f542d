package com.application.zomato.user

import androidx.databinding.BaseObservable

/**
 * One editable profile field: its saved value, and whether the edited text differs from it.
 */
class ProfileFieldViewModel(val savedValue: String) : BaseObservable() {
    var isSaveEnabled = false
        private set

    fun setSaveEnabled(isEnabled: Boolean) {
        isSaveEnabled = isEnabled
        notifyChange()
    }
}
