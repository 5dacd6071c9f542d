/*
 * Builds its view in code from its arguments. When a NoLocationFoundState is passed under
 * ARG_NO_LOCATION_STATE, it adds the state's title text and a ZButton; otherwise the vertical
 * layout stays empty. The button's clicks go through DispatchClickListener, which is given the
 * state and this fragment as both handler arguments. handleClickAction passes an action to
 * ActionItemResolver with the host activity and this fragment. Tracker joins the button text,
 * source and coordinates into one event value.
 */
package com.zomato.library.locations.newuser.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.activities.DispatchClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NoLocationFoundState
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ClickActionHandler
import java.io.Serializable

/**
 * The new user's location page. With no location found it shows the state's message and button;
 * the button runs its action and is tracked with the page's source and the location so far.
 */
class NewUserLocationFragment : Fragment(), ClickActionHandler {

    data class InitConfig(val source: String? = null) : Serializable

    object Tracker {
        fun trackButtonClicked(button: ButtonData?, initConfig: InitConfig?, latLng: ZLatLng?) {
            // The value is the three parts joined by "|" with nulls as empty strings. For example,
            // button text "Retry", no source and location 12.9, 77.6 give "Retry||12.9,77.6".
            // Nothing is sent when no provider is set.
            AtomicLibProviderHolder.atomicLibProvider?.trackEvent(
                "new_user_location_button_clicked",
                listOf(button?.text, initConfig?.source, latLng?.let { "${it.latitude},${it.longitude}" })
                    .joinToString("|") { it.orEmpty() }
            )
        }
    }

    val tracker = Tracker

    /**
     * The getter reads the arguments afresh on each access; a missing or differently typed value
     * gives null.
     */
    val initConfig: InitConfig?
        get() = arguments?.getSerializable(ARG_INIT_CONFIG) as? InitConfig

    /**
     * lazy creates the model on first access. ViewModelProvider(this) scopes it to this fragment,
     * so later accesses get the same instance.
     */
    val viewModel: NewUserLocationViewModel by lazy { ViewModelProvider(this)[NewUserLocationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        (arguments?.getSerializable(ARG_NO_LOCATION_STATE) as? NoLocationFoundState)?.let { showNoLocationFound(root, it) }
        return root
    }

    private fun showNoLocationFound(root: LinearLayout, state: NoLocationFoundState) {
        root.addView(TextView(requireContext()).apply { text = state.title?.text })
        root.addView(ZButton(requireContext()).apply {
            setButtonData(state.button)
            setOnClickListener(DispatchClickListener(state, 22, this@NewUserLocationFragment, this@NewUserLocationFragment))
        })
    }

    override fun handleClickAction(clickAction: ActionItemData) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }

    companion object {
        const val ARG_INIT_CONFIG = "init_config"
        const val ARG_NO_LOCATION_STATE = "no_location_state"
    }
}
