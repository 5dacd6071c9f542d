package com.application.zomato.activities.addplace

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.android.buttonsNew.ZCheckLabel

/**
 * The form that suggests a new place. The answer to its question (no, yes) hides or shows the
 * extra field, through [CallbackRouter].
 */
class AddPlaceActivity : AppCompatActivity() {

    var showExtraField: Boolean = false
    var extraFieldHolder: AddPlaceFieldHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_place)
        extraFieldHolder = AddPlaceFieldHolder(findViewById(R.id.add_place_extra_field))
        val router = CallbackRouter(this, 0)
        listOf(R.id.add_place_option_no, R.id.add_place_option_yes).forEachIndexed { position, id ->
            requireViewById<ZCheckLabel>(id).apply {
                item = AddPlaceCheckItem(position)
                selectionListener = router
            }
        }
    }

    /**
     * A hidden extra field keeps no text, so that nothing hidden is sent; a shown one takes focus.
     */
    fun onFieldVisibilityChanged() {
        val input = requireViewById<EditText>(R.id.add_place_extra_input)
        if (showExtraField) input.requestFocus() else input.text.clear()
    }
}
