package com.application.zomato.user.profile.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.databinding.UserProfileCoverBinding
import com.application.zomato.tabbed.data.TrackingData
import com.application.zomato.tabbed.user.HomeUserNavigationListener
import com.application.zomato.user.EditProfileActivity
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.lifecycle.ComponentProvider

/**
 * A user's profile, opened on its cover: the user's handle, for one's own profile the buttons to
 * edit it instead of the follow button, and in a host tab that has a drawer the toolbar control
 * that opens it.
 */
class ProfileFragment : Fragment() {

    var binding: UserProfileCoverBinding? = null
        private set

    val userId: Int
        get() = arguments?.getInt(ARG_USER_ID) ?: 0

    val trackingData: TrackingData?
        get() = arguments?.getParcelable(ARG_TRACKING_DATA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_profile_cover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cover = UserProfileCoverBinding.bind(view)
        binding = cover
        cover.userHandle.text = getString(R.string.profile_user_handle, userId)
        val isOwnProfile = userId != 0 && userId == PreferencesManager.getUserId()
        cover.reviewFollowButton.visibility = if (isOwnProfile) View.GONE else View.VISIBLE
        cover.editDetailsContainer.visibility = if (isOwnProfile) View.VISIBLE else View.GONE
        cover.editDetailsContainer.setOnClickListener { startActivity(Intent(requireContext(), EditProfileActivity::class.java)) }
        cover.editCoverPhotoButton.visibility = if (isOwnProfile) View.VISIBLE else View.GONE
        // The tab that hosts the profile opens its drawer from the toolbar.
        val navigation = (parentFragment as? ComponentProvider)?.get(HomeUserNavigationListener::class.java)
        if (navigation?.isDrawerEnabled() == true) {
            cover.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_menu_overflow_material)
            cover.toolbar.setNavigationOnClickListener { navigation.openDrawer() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val ARG_TRACKING_DATA = "tracking_data"

        /**
         * The profile of [userId]; [extras] are added to its arguments as they are.
         */
        @JvmStatic
        fun newInstance(userId: Int, trackingData: TrackingData?, extras: Bundle?): ProfileFragment =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                    extras?.let { putAll(it) }
                    putInt(ARG_USER_ID, userId)
                    putParcelable(ARG_TRACKING_DATA, trackingData)
                }
            }
    }
}
