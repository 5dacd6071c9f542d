/*
 * Builds the edit profile screen in code: a name field, an email field and a save button in a
 * vertical layout. Save is enabled while either the view model's saveEnabledLD or the email field
 * model's isSaveEnabled is true; both sources call the same updateSave lambda. Text watchers built
 * from this activity and from the email model report the edits. A click collects the changed
 * fields into a map, posts it and finishes on success.
 */
package com.application.zomato.user

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.application.zomato.activities.addplace.FieldTextWatcher
import com.application.zomato.login.AccountApiService
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Edits the name and email passed in the extras "name" and "email"; save is enabled once either
 * differs from its saved value, or the photo changed. Save sends the changed fields and closes the
 * screen once they are kept.
 */
class EditProfileActivity : AppCompatActivity() {
    val viewModel: EditProfileViewModel by viewModels()
    var isNameChanged = false
    var isPhotoChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which is what the name field starts with.
        viewModel.savedName = intent.getStringExtra("name").orEmpty()
        val emailField = ProfileFieldViewModel(intent.getStringExtra("email").orEmpty())
        val save = Button(this).apply { id = R.id.edit_profile_save; setText(R.string.save) }
        // Recomputes from both sources each time, so a change in one never overrides the other's
        // state.
        val updateSave = { save.isEnabled = viewModel.saveEnabledLD.value == true || emailField.isSaveEnabled }
        // observe also delivers the current value once the activity is started, so save gets its
        // first state without any edit.
        viewModel.saveEnabledLD.observe(this) { updateSave() }
        emailField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateSave()
        })
        val name = EditText(this).apply { id = R.id.edit_profile_name; setText(viewModel.savedName) }
        name.addTextChangedListener(FieldTextWatcher(this, 1))
        val email = EditText(this).apply { id = R.id.edit_profile_email; setText(emailField.savedValue) }
        email.addTextChangedListener(FieldTextWatcher(emailField, 2))
        save.setOnClickListener {
            // Only changed fields go in; for example, editing just the email sends a map with the
            // single key email.
            val changes = hashMapOf<String, String>()
            if (isNameChanged) changes["name"] = name.text.toString()
            if (emailField.isSaveEnabled) changes["email"] = email.text.toString()
            lifecycleScope.launch {
                val service = RetrofitHelper.createService(AccountApiService::class.java, NetworkKitInitializer.TAG)
                // An IOException and a non-successful response both count as not saved, which
                // shows a toast and keeps the screen open.
                val isSaved = try { service.editProfile(changes).isSuccessful } catch (e: IOException) { false }
                if (isSaved) finish() else Toast.makeText(this@EditProfileActivity, R.string.edit_profile_failed, Toast.LENGTH_SHORT).show()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(email)
            addView(save)
        })
    }
}
