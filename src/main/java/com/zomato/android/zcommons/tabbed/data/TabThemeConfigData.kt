/*
 * Gson-mapped tab theme: theme_type names the kind of theme, and data holds its contents.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabThemeConfigData(
    @SerializedName("theme_type")
    val themeType: String? = null,
    @SerializedName("data")
    val tabThemeData: TabThemeData? = null
) : Serializable
