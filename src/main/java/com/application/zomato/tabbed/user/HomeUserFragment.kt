/*
 * Provides the user tab, which hosts a ProfileFragment as a child and covers it with a blurred
 * overlay and login button when no user is logged in. onAttach takes the drawer and bottom
 * navigation listeners from the host context. onViewInflated stores the binding and attaches the
 * profile child. Each time the tab is shown, onFragmentShown updates the overlay. Child components
 * reach this fragment or its status bar gate through get.
 */
package com.application.zomato.tabbed.user

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.databinding.HomeUserFragmentBinding
import com.application.zomato.tabbed.PageLoadListener
import com.application.zomato.tabbed.data.TrackingData
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.profile.views.ProfileFragment
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationListener
import com.zomato.android.zcommons.tabbed.home.base.TabFragment
import com.zomato.lifecycle.ComponentProvider
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigHandler
import com.zomato.ui.lib.data.tab.PageTypeEnum
import com.zomato.zimageloader.ZImageLoader

class HomeUserFragment : TabFragment(), ComponentProvider, HomeUserNavigationListener {

    /**
     * Children receive this handler from get, so their status bar requests pass through the
     * visibility check in StatusBarListener.
     */
    val statusBarListener = StatusBarListener()
    var binding: HomeUserFragmentBinding? = null
    var profileFragment: ProfileFragment? = null
    var bottomNavListener : BottomNavigationListener? = null

    override fun onTabIndexChanged(data: Any?) {
        val index = data as Int?
    }

    override fun openDrawer() {
        if (drawerListener != null) {
            drawerListener!!.openDrawer()
        }
    }

    override fun isBackHandled(): Boolean {
        return false
    }

    override fun onDrawerClosed() {
        // No-op.
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    var drawerListener: DrawerFragment.DrawerListener? = null

    /**
     * Returns true only after onViewInflated has set up the profile child.
     */
    override fun goToTopLevel(): Boolean {
        return profileFragment != null
    }

    /**
     * isAssignableFrom matches any requested supertype, so a request for Any or ComponentProvider
     * returns this fragment. The first branch is checked first, and only a StatusBarConfigHandler
     * request falls through to the listener. Any other class gives null.
     */
    override fun <T : Any?> get(clazz: Class<T>): T? {
        return when {
            clazz.isAssignableFrom(HomeUserFragment::class.java) -> this as T
            clazz.isAssignableFrom(StatusBarConfigHandler::class.java) -> statusBarListener as T
            else -> null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts leave either listener null when the host context does not implement that
        // interface.
        bottomNavListener = context as? BottomNavigationListener
        drawerListener = (context as? DrawerFragment.DrawerListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val manager = childFragmentManager
        // Removes every child fragment, including the profile child, in a single transaction;
        // allowing state loss lets this commit after state is saved.
        manager?.let {
            val transaction = it.beginTransaction()
            it.fragments?.forEach {
                transaction.remove(it)
            }
            transaction.commitAllowingStateLoss()
        }
        for (fragment in manager.fragments) {
            fragment.javaClass
        }
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // When logged in, the overlay is hidden and the blurred bitmap is cleared so it is not
        // kept in memory.
        if (CommonLib.isUserLoggedIn()) {
            binding?.blurOverlay?.visibility = View.GONE
            binding?.blurImageView?.setImageBitmap(null)
        } else {
            binding?.blurOverlay?.visibility = View.VISIBLE
            // The blurred drawable is loaded at full screen size and arrives asynchronously
            // through BlurredImageListener.
            ZImageLoader.loadBitmap(context, R.drawable.profile_blurred, ViewUtils.getScreenWidth(),
                    ViewUtils.getScreenHeight(), BlurredImageListener(this))
            binding?.loginButton?.setOnClickListener(ActionClickListener(this))
            // The page load is reported only on the logged-out path.
            getFromParent(PageLoadListener::class.java)?.onPageLoaded(
                    PageTypeEnum.PAGE_ORDER
            )
        }
    }

    override fun getLayoutBinding(inflatedView: View): ViewBinding {
        return HomeUserFragmentBinding.bind(inflatedView)
    }

    override fun getLayoutResourceId(): Int = R.layout.home_user_fragment

    override fun onViewInflated(view: View, bundle: Bundle?) {
        binding = viewBinding as HomeUserFragmentBinding?
        with(childFragmentManager) {
            // An existing child with the tag, such as one restored after recreation, is reused;
            // otherwise a new one is built from the stored user id and the tracking data argument.
            profileFragment = findFragmentByTag("ProfileFragment") as? ProfileFragment
                ?: ProfileFragment.newInstance(
                    PreferencesManager.getUserId(),
                    arguments?.getParcelable<TrackingData>("TRACKING_DATA_BUNDLE_KEY"),
                    null
                )
            beginTransaction().apply {
                // The same tag is used for replace, so the lookup above finds this child next
                // time.
                replace(R.id.fragment_container, profileFragment!!, "ProfileFragment")
                commitAllowingStateLoss()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes visibility to the child so its own hint-based checks match the tab.
        profileFragment?.userVisibleHint = isVisibleToUser
    }

    override fun setupStatusBar() {
        // Asks the parent for a dark, transparent status bar for this tab.
        getFromParent(StatusBarConfigHandler::class.java)?.updateStatusBar(
                StatusBarConfig(
                        true,
                        StatusBarConfig.StatusBarColorType.DARK,
                        R.color.color_transparent
                ),
                activity
        )
    }

    inner class StatusBarListener : StatusBarConfigHandler {
        override fun updateStatusBar(statusBarConfig: StatusBarConfig, activity: Activity?) {
            // Requests made while this tab is not visible are dropped instead of passed to the
            // parent.
            if (userVisibleHint) {
                getFromParent(StatusBarConfigHandler::class.java)?.updateStatusBar(statusBarConfig, activity)
            }
        }

    }

    companion object
}
