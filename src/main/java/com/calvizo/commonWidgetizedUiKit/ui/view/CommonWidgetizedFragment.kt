package com.calvizo.commonWidgetizedUiKit.ui.view

import androidx.fragment.app.Fragment
import com.calvizo.commonWidgetizedUiKit.ui.view.layoutconfig.data.LayoutConfigData

/**
 * A page built of widgets, laid out by the config it is opened with ([KEY_LAYOUT_CONFIG]).
 */
class CommonWidgetizedFragment : Fragment() {

    companion object {
        const val KEY_LAYOUT_CONFIG = "layout_config"
    }

    fun getLayoutConfig(): LayoutConfigData =
        arguments?.getSerializable(KEY_LAYOUT_CONFIG) as? LayoutConfigData ?: LayoutConfigData()
}
