/*
 * Gives a RecyclerView spacing helper each item's spacing by reading the TabsFragment adapter item
 * at that position. Items that don't implement SpacingConfigurationHolder, or a missing adapter,
 * yield null, and the view and parent arguments play no part.
 */
package com.application.zomato.tabbed.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationHelper

class SpacingProvider(private val tabsFragment: TabsFragment) : SpacingConfigurationHelper.Provider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        val itemData = tabsFragment.snippetsAdapter?.getItem(position)
        return (itemData as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
