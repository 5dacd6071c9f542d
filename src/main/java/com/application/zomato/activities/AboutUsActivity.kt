package com.application.zomato.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/**
 * The about page: one row per legal page, each opening that page of the API's site in the web
 * view.
 */
class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        val rows = requireViewById<LinearLayout>(R.id.about_us_rows)
        val titles = resources.getStringArray(R.array.about_us_titles)
        val paths = resources.getStringArray(R.array.about_us_paths)
        titles.forEachIndexed { i, title ->
            val row = layoutInflater.inflate(R.layout.item_about_us_row, rows, false) as TextView
            row.text = title
            row.setOnClickListener(ClickActionDispatcher(this, 0, getString(R.string.api_base_url) + paths[i], title))
            rows.addView(row)
        }
    }
}
