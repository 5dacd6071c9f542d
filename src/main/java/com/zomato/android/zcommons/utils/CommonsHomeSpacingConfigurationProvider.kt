/*
 * Supplies per-row spacing to SpacingConfigurationHelper from the items of a UniversalAdapter. A
 * row whose item implements SpacingConfigurationHolder and has a configuration gets that
 * configuration. Every other item, including a holder whose configuration is null, gets only a
 * bottom offset of sushi_spacing_base.
 */
package com.zomato.android.zcommons.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationHelper

/**
 * The home lists' spacing: the spacing that a row carries, else the base spacing below each row.
 */
class CommonsHomeSpacingConfigurationProvider(
    private val universalAdapter: UniversalAdapter
) : SpacingConfigurationHelper.Provider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // A position with no item gets no spacing at all, rather than the base spacing.
        val item = universalAdapter.getItem(position) ?: return null
        return (item as? SpacingConfigurationHolder)?.spacingConfiguration
            ?: SpacingConfiguration(bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
    }
}
