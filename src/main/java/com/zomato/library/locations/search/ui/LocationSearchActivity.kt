/*
 * Sets up the location search screen from its view binding: a vertical result list, and an overlay
 * that shows while the search input has focus and whose clicks go to a ViewClickDispatcher. A back
 * press while the overlay is visible hides it, clears the input's focus and sets backPressSource
 * to System, and the screen stays open. Otherwise the default back handling runs.
 */
package com.zomato.library.locations.search.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.library.locations.databinding.ActivityLocationSearchBinding

class LocationSearchActivity : AppCompatActivity() {

    enum class BackPressSource {
        Background,
        System
    }

    lateinit var binding: ActivityLocationSearchBinding

    var backPressSource: BackPressSource = BackPressSource.System

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            binding.searchOverlay.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.searchOverlay.setOnClickListener(ViewClickDispatcher(this, 25))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.searchOverlay.visibility == View.VISIBLE) {
            binding.searchOverlay.visibility = View.GONE
            binding.searchInput.clearFocus()
            backPressSource = BackPressSource.System
            return
        }
        super.onBackPressed()
    }
}
