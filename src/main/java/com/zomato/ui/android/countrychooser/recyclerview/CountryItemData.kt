package com.zomato.ui.android.countrychooser.recyclerview

/** One country of the chooser: its ISO code and display name. */
data class CountryItemData(val isoCode: String, val name: String)
