/*
 * Lists ISO countries sorted by display name in a RecyclerView and returns the tapped one to the
 * caller. Text changes in the search field go to a FieldTextWatcher built with this activity.
 */
package com.zomato.ui.android.countrychooser

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.activities.addplace.FieldTextWatcher
import com.zomato.ui.android.countrychooser.recyclerview.CountryAdapter
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData
import com.zomato.ui.android.databinding.ActivityCountryChooserBinding
import java.util.Locale

/**
 * Lists the device's countries, filtered as the user types; a tap returns the country's ISO code
 * as the result extra "country_iso".
 */
class CountryChooserActivity : AppCompatActivity() {
    lateinit var binding: ActivityCountryChooserBinding
    /**
     * Built when the activity is constructed, with names in the device's default locale at that
     * moment.
     */
    val countryFilter = CountryFilter(
        Locale.getISOCountries().map { CountryItemData(it, Locale("", it).displayCountry) }.sortedBy { it.name }
    )
    val adapter = CountryAdapter {
        // The result carries only the ISO code; the display name is not returned.
        setResult(RESULT_OK, Intent().putExtra("country_iso", it.isoCode))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The adapter sends no change notice, so the initial list is set here before the
        // RecyclerView first lays out.
        adapter.setData(countryFilter.filter(""))
        binding.searchEditText.addTextChangedListener(FieldTextWatcher(this, 5))
    }
}
