package com.calvizo.commonWidgetizedUiKit.ui.view.layoutconfig.interfaces

/**
 * Gives a widgetized page's widgets their layout configs.
 */
interface LayoutConfigProvider {
    fun getLayoutConfigs(): List<*>?
}
