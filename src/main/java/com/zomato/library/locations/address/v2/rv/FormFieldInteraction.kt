package com.zomato.library.locations.address.v2.rv

import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/**
 * Told when the user changes a form field of the address form.
 */
interface FormFieldInteraction {
    fun onFormFieldUpdated(item: FormFieldDataType2?)
}
