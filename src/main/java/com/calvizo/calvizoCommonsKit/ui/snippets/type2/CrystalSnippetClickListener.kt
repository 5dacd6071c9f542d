package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.view.View
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/**
 * The crystal type 2 card's left image (0) and right button (1): their action goes to the view's
 * interaction; the button's tap is tracked.
 */
class CrystalSnippetClickListener(
    private val view: CrystalSnippetType2View,
    private val data: CrystalSnippetDataType2,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            data.leftImage?.clickAction?.let { view.interaction.handleClickActionEvent(it) }
            return
        }
        val button = data.rightButton ?: return
        button.clickAction?.let { view.interaction.handleClickActionEvent(it) }
        if (!button.disableClickTracking()) {
            AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(button)
        }
    }
}
