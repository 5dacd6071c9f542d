package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * The item decoration that leaves around each item the space its provider gives; the same class
 * as SpacingConfigurationHelper.
 */
typealias SpacingConfigurationItemDecoration = SpacingConfigurationHelper
