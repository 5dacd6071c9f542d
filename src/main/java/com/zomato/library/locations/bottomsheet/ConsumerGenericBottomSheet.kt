package com.zomato.library.locations.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.notifications.permission.NotificationPermissionListener

/**
 * The locations kit's generic bottom sheet, which may ask for the notification permission.
 */
class ConsumerGenericBottomSheet : BottomSheetDialogFragment() {
    var notificationPermissionListener: NotificationPermissionListener? = null
}
