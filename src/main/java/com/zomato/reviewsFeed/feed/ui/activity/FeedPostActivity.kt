/*
 * Builds a comment box and a send button in code and keeps submitted comments in a ViewModel that
 * outlives configuration changes. The post id is read from the "post_id" intent extra on each
 * access, and the send button's taps go through a ViewClickRouter given the activity.
 */
package com.zomato.reviewsFeed.feed.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.gamification.trivia.views.ViewClickRouter

/**
 * The comments that the user has posted on a feed post, each with the id it was sent under.
 */
class FeedPostViewModel : ViewModel() {

    data class Comment(val text: String, val postId: String, val localId: String)

    val comments = MutableLiveData<List<Comment>>(emptyList())

    fun submitComment(text: String, postId: String, localId: String) {
        /**
         * Builds a new list rather than changing the old one, so observers get a fresh value.
         * Duplicates and blank text are appended as given, and setting value has to happen on the
         * main thread.
         */
        comments.value = comments.value.orEmpty() + Comment(text, postId, localId)
    }
}

/**
 * A feed post with its comment box; the send button posts the typed comment.
 */
class FeedPostActivity : AppCompatActivity() {

    var inputField: TextInputLayout? = null
        private set

    val viewModel: FeedPostViewModel? by lazy { ViewModelProvider(this)[FeedPostViewModel::class.java] }

    /**
     * Null when the extra is missing.
     */
    val postId: String? get() = intent.getStringExtra(POST_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = TextInputLayout(this).apply { addView(TextInputEditText(context)) }
        inputField = field
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(Button(context).apply { setOnClickListener(ViewClickRouter(this@FeedPostActivity, 26)) })
        })
    }

    companion object {
        const val POST_ID = "post_id"
    }
}
