/*
 * Reads a star rating and an optional comment, builds a SubmitCSAT with the conversation id from
 * the intent, and posts it through submitCsat in lifecycleScope. A successful response shows a
 * thank-you toast, sets RESULT_OK and finishes. A failed response or a thrown exception keeps the
 * screen open with a failure text. The back control dispatches through a DispatchingClickListener.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.submitCsat
import kotlinx.coroutines.launch

/**
 * Asks the user to rate the conversation (CSAT) and submits the rating with an optional comment.
 */
class FeedbackActivity : AppCompatActivity() {

    private lateinit var repo: ChatSDKMainActivityRepo
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_feedback)
        repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(this))
        status = requireViewById(R.id.feedback_status)
        requireViewById<View>(R.id.feedback_back).setOnClickListener(DispatchingClickListener(this, 14))
        requireViewById<View>(R.id.feedback_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        // toInt drops half stars, so 3.5 counts as 3 and 0.5 as 0, which the check below then
        // refuses.
        val rating = requireViewById<RatingBar>(R.id.feedback_rating).rating.toInt()
        if (rating == 0) {
            status.setText(R.string.feedback_choose_rating)
            return
        }
        // Blank input becomes null, so no empty comment is sent.
        val comment = requireViewById<EditText>(R.id.feedback_comment).text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val csat = SubmitCSAT(intent.getStringExtra(EXTRA_CONVERSATION_ID), rating, comment)
        lifecycleScope.launch {
            // Any Exception from the call counts as a failure, the same as a response whose
            // isSuccessful is false.
            val submitted = try {
                repo.submitCsat(csat).isSuccessful
            } catch (e: Exception) {
                false
            }
            if (submitted) {
                Toast.makeText(this@FeedbackActivity, R.string.feedback_thanks, Toast.LENGTH_SHORT).show()
                // RESULT_OK is only set on success, so the caller can tell a submitted rating from
                // a back press.
                setResult(RESULT_OK)
                finish()
            } else {
                status.setText(R.string.feedback_failed)
            }
        }
    }

    companion object {
        const val EXTRA_CONVERSATION_ID = "conversation_id"
    }
}
