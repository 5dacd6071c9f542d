package com.application.zomato.activities.addplace

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal

/**
 * The form for suggesting a place: its location field offers "change" once it holds text.
 */
class AddPlaceActivity : AppCompatActivity() {

    /** A form row; c is its input view. */
    class FieldHolder(val c: View)

    lateinit var locationFieldHolder: FieldHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val location = ZEditTextFinal(this).apply { id = R.id.add_place_location }
        location.editText.hint = getString(R.string.add_place_location_hint)
        location.editText.addTextChangedListener(FieldTextWatcher(this, 0))
        locationFieldHolder = FieldHolder(location)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(location)
        })
    }
}
