package com.zomato.dining.resPageV2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationHelper

/**
 * The space around each snippet of the page: the spacing that the snippet carries, else none.
 */
class ResPageV2SpacingConfigurationProvider(private val adapter: UniversalAdapter) : SpacingConfigurationHelper.Provider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        (adapter.getItem(position) as? SpacingConfigurationHolder)?.spacingConfiguration
}
