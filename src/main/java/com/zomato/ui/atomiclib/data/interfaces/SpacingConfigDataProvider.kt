package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.config.SpacingConfigData

/**
 * Data that carries the spacing of its snippet.
 */
interface SpacingConfigDataProvider {
    var spacingConfigData: SpacingConfigData?
}
