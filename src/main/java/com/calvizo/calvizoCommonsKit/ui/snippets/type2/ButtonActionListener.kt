/*
 * Handles a tap on a crystal type 2 card's button. It first tracks the click through the atomic
 * lib provider, unless the button disables tracking. It then passes the button's click action to
 * the card view's interaction.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.view.View
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/**
 * The crystal type 2 card's left button: tracked, then its action goes to the view's interaction.
 */
class ButtonActionListener(
    private val view: CrystalSnippetType2View,
    private val data: CrystalSnippetDataType2,
    private val button: ButtonData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no atomic lib provider or tracking provider, the click goes untracked.
        if (!button.disableClickTracking()) {
            AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(button)
        }
        // A button without a click action is only tracked.
        button.clickAction?.let { view.interaction.handleClickActionEvent(it) }
    }
}
