/*
 * Wallet top-up cart screen. It observes ZWalletCartViewModel for the info text and for click
 * actions, and shows a pay button from its arguments. The info container shows only when there is
 * info and isKeyboardVisible is false. The flag is read only when infoContainerLD emits, so
 * changing the flag alone does not change the container. Click actions from the view model go to
 * ActionItemResolver with the host activity.
 */
package com.zomato.walletkit.wallet.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Wallet top-up cart: an info container that hides while the keyboard is open, and a pay button.
 */
class ZWalletCartFragment : Fragment() {

    companion object {
        const val KEY_INFO = "wallet_cart_info"
        const val KEY_BUTTON = "wallet_cart_button"
    }

    var viewModel: ZWalletCartViewModel? = null
    var infoContainerView: View? = null
    var isKeyboardVisible: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_zwallet_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoContainerView = view.findViewById(R.id.wallet_cart_info_container)
        val infoText = view.findViewById<TextView>(R.id.wallet_cart_info_text)
        // Scoped to the fragment, so the view model and its info outlive a rebuilt view or a
        // configuration change.
        val vm = ViewModelProvider(this).get(ZWalletCartViewModel::class.java)
        viewModel = vm
        // viewLifecycleOwner detaches these observers when the view is destroyed, so a rebuilt
        // view does not keep the old ones.
        vm.infoContainerLD.observe(viewLifecycleOwner) { info ->
            infoText?.text = info?.text
            infoContainerView?.visibility = if (info == null || isKeyboardVisible) View.GONE else View.VISIBLE
        }
        vm.clickActionEvent.observe(viewLifecycleOwner) { action ->
            activity?.let { ActionItemResolver.resolve(action, it) }
        }
        val button = arguments?.getSerializable(KEY_BUTTON) as? ButtonData
        view.findViewById<ZButton>(R.id.wallet_cart_bottom_button)?.apply {
            setButtonData(button)
            // Without button data the button gets no click listener.
            setOnClickListener(button?.let { SnippetClickListener(26, this@ZWalletCartFragment, it) })
        }
        // Seeds the info only once. After a view rebuild, the value kept by the view model wins
        // over the arguments, and the observer above shows it.
        if (vm.infoContainerLD.value == null) {
            vm.infoContainerLD.value = arguments?.getSerializable(KEY_INFO) as? TextData
        }
    }
}
