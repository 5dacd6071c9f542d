/*
 * A bottom sheet that runs the system notification permission request and turns the answer into a
 * call on a listener found in its host. Callers open it through show with the display data in its
 * arguments; onAttach finds the listener, onViewCreated fills the title and wires the two buttons,
 * and the result callback tracks the answer, notifies the listener and closes the sheet.
 */
package com.zomato.notifications.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.notifications.NotificationHelper

/**
 * Bottom sheet that asks for the notification permission and reports the answer to its host.
 */
class NotificationPermissionFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "NotificationPermissionFragment"
        private const val KEY_DATA = "notification_permission_data"

        /**
         * The data goes into the arguments bundle, so it is restored with the fragment after
         * recreation; TAG names the sheet in the fragment manager.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, data: NotificationPermissionFragmentData) {
            NotificationPermissionFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
            }.show(fragmentManager, TAG)
        }
    }

    var permissionListener: NotificationPermissionListener? = null

    /**
     * Registered while the fragment is constructed, as the AndroidX result API requires it before
     * the fragment is created; one callback handles both grant and denial.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            NotificationHelper.getTracker()?.trackPermissionStatus(isGranted)
            if (isGranted) permissionListener?.onPermissionGranted() else permissionListener?.onPermissionDenied()
            // dismissAllowingStateLoss closes the sheet even when the state is already saved,
            // where dismiss would throw.
            dismissAllowingStateLoss()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing the listener wins over the host activity; if neither
        // does, the listener stays null and the answers reach no one, though the tracker still
        // records them.
        permissionListener = (parentFragment as? NotificationPermissionListener)
            ?: (context as? NotificationPermissionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_notification_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or data of another type give null, which leaves the title empty.
        val data = arguments?.getSerializable(KEY_DATA) as? NotificationPermissionFragmentData
        view.findViewById<TextView>(R.id.notification_permission_title)?.text = data?.title
        view.findViewById<View>(R.id.notification_permission_allow)?.setOnClickListener(ViewClickRouter(this, 17))
        // Dismiss counts as a denial without asking the system, so no permission status is tracked
        // for it.
        view.findViewById<View>(R.id.notification_permission_dismiss)?.setOnClickListener {
            permissionListener?.onPermissionDenied()
            dismissAllowingStateLoss()
        }
    }
}
