/*
 * Wraps another spacing provider and consults it only for positions where the universal adapter
 * holds an item.
 */
package com.zomato.dining.zomatoPayV3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationHelper

/**
 * The pay-bill page's spacing: [spacingProvider]'s, for the rows that [universalAdapter] holds.
 */
class ZomatoPayV3SpacingConfiguration(
    private val spacingProvider: SpacingConfigurationHelper.Provider,
    private val universalAdapter: UniversalAdapter
) : SpacingConfigurationHelper.Provider {

    /**
     * A position whose getItem returns null gets no spacing (null); any other is answered by
     * spacingProvider unchanged.
     */
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        if (universalAdapter.getItem(position) == null) null
        else spacingProvider.getSpacingConfiguration(position, view, parent)
}
