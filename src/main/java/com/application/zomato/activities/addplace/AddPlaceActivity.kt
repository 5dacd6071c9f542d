package com.application.zomato.activities.addplace

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.ui.android.buttonsNew.ZCheckLabel

/**
 * The form that suggests a new place. Its location field offers "change" once it holds text; the
 * answer to its question (no, yes) hides or shows the extra field, through [CallbackRouter].
 */
class AddPlaceActivity : AppCompatActivity() {

    lateinit var locationFieldHolder: AddPlaceFieldHolder
    var showExtraField: Boolean = false
    var extraFieldHolder: AddPlaceFieldHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_place)
        val location = ZEditTextFinal(this).apply { id = R.id.add_place_location }
        location.editText.hint = getString(R.string.add_place_location_hint)
        location.editText.addTextChangedListener(FieldTextWatcher(this, 0))
        locationFieldHolder = AddPlaceFieldHolder(location, location)
        requireViewById<LinearLayout>(R.id.add_place_root).addView(location, 0)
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
