package com.zomato.ui.android.countrychooser

import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData

/** Picks the countries whose name contains the query, or whose ISO code is the query. */
class CountryFilter(private val countries: List<CountryItemData>) {
    fun filter(query: String): List<CountryItemData> {
        val q = query.trim()
        return countries.filter { it.name.contains(q, ignoreCase = true) || it.isoCode.equals(q, ignoreCase = true) }
    }
}
