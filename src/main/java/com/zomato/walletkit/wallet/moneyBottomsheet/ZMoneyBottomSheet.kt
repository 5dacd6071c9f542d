/*
 * Bottom sheet that inflates its layout and keeps references to the content, the bottom container
 * and the action button. updateContentBottomPadding pads the content so it clears the bottom
 * container.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The Zomato Money sheet: its content above a bottom container with the action button.
 */
class ZMoneyBottomSheet : BottomSheetDialogFragment() {

    var bottomContainer: View? = null
    var actionButton: ZButton? = null
    private var content: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_z_money, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = view.findViewById(R.id.z_money_content)
        bottomContainer = view.findViewById(R.id.z_money_bottom_container)
        actionButton = view.findViewById(R.id.z_money_action_button)
    }

    /**
     * Call after the bottom container is laid out, since its height is 0 before layout. For
     * example, a visible 180px container gives the content 180px of bottom padding. A hidden or
     * missing container resets the padding to 0.
     */
    fun updateContentBottomPadding() {
        val height = bottomContainer?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0
        content?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height) }
    }
}
