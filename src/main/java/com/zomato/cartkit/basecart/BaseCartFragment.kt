package com.zomato.cartkit.basecart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Base of the cart screens: owns the cart view model, resolves click actions and pads the content above the bottom container.
 */
abstract class BaseCartFragment : Fragment() {

    private var cartViewModel: BaseCartViewModel? = null

    var bottomContainer: View? = null

    protected abstract fun contentView(): View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this).get(BaseCartViewModel::class.java)
        cartViewModel = vm
        vm.actionEvent.observe(viewLifecycleOwner) { action ->
            activity?.let { ActionItemResolver.resolve(action, it) }
        }
    }

    fun getCartViewModel(): BaseCartViewModel? = cartViewModel

    fun handleAction(action: ActionItemData?) {
        cartViewModel?.handleAction(action)
    }

    fun updateBottomPadding(bottomPadding: Int) {
        val content = contentView() ?: return
        content.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, bottomPadding)
    }
}
