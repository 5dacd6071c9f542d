package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A list item that carries its own spacing.
 */
interface SpacingConfigurationHolder {
    var spacingConfiguration: SpacingConfiguration?
}
