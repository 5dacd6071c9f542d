package com.library.zomato.ordering.views.genericbottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.notifications.permission.NotificationPermissionListener

/**
 * The ordering kit's generic bottom sheet, which may ask for the notification permission.
 */
class GenericBottomSheetV2 : BottomSheetDialogFragment() {
    var notificationPermissionListener: NotificationPermissionListener? = null
}
