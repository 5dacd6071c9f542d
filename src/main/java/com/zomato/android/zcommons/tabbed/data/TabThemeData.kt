package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * Theme of the tabs, parsed by TabThemeDeserializer from the object named by theme_type.
 */
class TabThemeData : Serializable
