/*
 * Keeps a growing list of picked image URIs and shows how many there are. The attach control
 * launches the system content picker for images with multiple selection. Its result goes through
 * MediaPickerHelper, whose callback appends the URIs and refreshes the count. The back control
 * dispatches through a DispatchingClickListener.
 */
package com.zomato.chatsdk.activities

import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.application.zomato.R
import com.zomato.chatsdk.utils.helpers.MediaPickerHelper

/**
 * The page where the user raises a new support ticket and attaches photos to it.
 */
class NewTicketActivity : AppCompatActivity() {

    /**
     * Held only by this activity instance and never saved, so a recreated activity starts again at
     * zero.
     */
    private val attachedMedia = mutableListOf<Uri>()
    private lateinit var attachmentsView: TextView

    val mediaPickerHelper = MediaPickerHelper { uris ->
        attachedMedia.addAll(uris)
        showAttachments()
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity is created.
     */
    private val mediaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mediaPickerHelper.onMediaResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_new_ticket_activity)
        attachmentsView = ActivityCompat.requireViewById(this, R.id.new_ticket_attachments)
        ActivityCompat.requireViewById<TextView>(this, R.id.new_ticket_back).setOnClickListener(DispatchingClickListener(this, 15))
        ActivityCompat.requireViewById<TextView>(this, R.id.new_ticket_attach).setOnClickListener {
            // GET_CONTENT with an image type and EXTRA_ALLOW_MULTIPLE lets the user pick several
            // images at once.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            mediaLauncher.launch(intent)
        }
        // Called once here so that the count shows 0 before anything is picked.
        showAttachments()
    }

    private fun showAttachments() {
        attachmentsView.text = getString(R.string.chat_new_ticket_attachments, attachedMedia.size)
    }
}
