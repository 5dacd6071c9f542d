package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * The item decoration that spaces each row by its provider's configuration.
 */
typealias SpacingConfigItemDecoration = SpacingConfigurationHelper
