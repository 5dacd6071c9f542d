package com.application.zomato.user

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import com.application.zomato.R
import com.application.zomato.activities.addplace.FieldTextWatcher

/**
 * Edits the name and email passed in the extras "name" and "email"; save is enabled once either
 * differs from its saved value, or the photo changed.
 */
class EditProfileActivity : AppCompatActivity() {
    val viewModel: EditProfileViewModel by viewModels()
    var isNameChanged = false
    var isPhotoChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.savedName = intent.getStringExtra("name").orEmpty()
        val emailField = ProfileFieldViewModel(intent.getStringExtra("email").orEmpty())
        val save = Button(this).apply { id = R.id.edit_profile_save; setText(R.string.save) }
        val updateSave = { save.isEnabled = viewModel.saveEnabledLD.value == true || emailField.isSaveEnabled }
        viewModel.saveEnabledLD.observe(this) { updateSave() }
        emailField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateSave()
        })
        val name = EditText(this).apply { id = R.id.edit_profile_name; setText(viewModel.savedName) }
        name.addTextChangedListener(FieldTextWatcher(this, 1))
        val email = EditText(this).apply { id = R.id.edit_profile_email; setText(emailField.savedValue) }
        email.addTextChangedListener(FieldTextWatcher(emailField, 2))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(email)
            addView(save)
        })
    }
}
