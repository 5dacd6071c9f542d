package com.library.zomato.ordering.newcart.customviews

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The cart's action sheet, shown over the cart under the tag "GenericCartActionBottomSheet".
 */
class GenericCartActionBottomSheet : BottomSheetDialogFragment()
