package com.zomato.chatsdk.activities.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.zomato.chatsdk.activities.ChatFormBottomSheetFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.sendUserMessageRequest
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The chat window: the conversation's messages, and the actions its bubbles and banners send.
 * The conversation comes from the ChatSDKMainActivityInitData argument under INIT_DATA.
 */
class ChatMainWindowFragment : Fragment() {

    companion object {
        const val INIT_DATA = "init_data"
    }

    /** Sends the user's messages while the view lives. */
    private var repo: ChatSDKMainActivityRepo? = null

    private var messagesScroll: ScrollView? = null
    private var messagesContainer: LinearLayout? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_chat_main_window_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messagesScroll = view.findViewById(R.id.chat_messages_scroll)
        messagesContainer = view.findViewById(R.id.chat_messages_container)
        progressBar = view.findViewById(R.id.chat_progress)
        val initData = arguments?.getSerializable(INIT_DATA) as? ChatSDKMainActivityInitData
        repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(view.context), initData).also {
            it.bindScope(viewLifecycleOwner.lifecycleScope)
            // A message shows faded until the server took it.
            it.messageStatusLiveData.observe(viewLifecycleOwner) { (messageId, pending) ->
                messagesContainer?.findViewWithTag<View>(messageId)?.alpha = if (pending) 0.5f else 1f
            }
        }
    }

    override fun onDestroyView() {
        repo?.release()
        repo = null
        messagesScroll = null
        messagesContainer = null
        progressBar = null
        super.onDestroyView()
    }

    /**
     * Runs the actions in order; unless origin is NO_PROGRESS the progress shows until they ran.
     */
    fun handleChatActions(actions: List<ChatBaseAction>, origin: ActionOrigin) {
        val progress = progressBar
        if (origin != ActionOrigin.NO_PROGRESS) progress?.visibility = View.VISIBLE
        actions.forEach { handleChatAction(it) }
        progress?.post { progress.visibility = View.GONE }
    }

    /**
     * Runs the action of the bubble's bottom container, if it has one.
     */
    fun handleBubbleAction(bubbleData: BaseBubbleData) {
        val action = bubbleData.bottomContainerData?.action ?: return
        handleChatActions(listOf(action), ActionOrigin.NO_PROGRESS)
    }

    private fun handleChatAction(action: ChatBaseAction) {
        when (action.type) {
            "send_message" -> action.text?.takeIf { it.isNotBlank() }?.let { addUserMessage(it) }
            "open_url", "deeplink" -> action.url?.let { openUrl(it) }
            "share_location" -> openScreen(ChatSdkShareLocationActivity::class.java)
            "csat" -> openScreen(FeedbackActivity::class.java)
            "text_input" -> askForText(action.text)
            "open_form" -> ChatFormBottomSheetFragment().apply {
                arguments = Bundle().apply { putString(ChatFormBottomSheetFragment.ARG_TITLE, action.text) }
            }.show(childFragmentManager, null)
        }
    }

    private fun addUserMessage(text: String) {
        val container = messagesContainer ?: return
        val padding = resources.getDimensionPixelSize(R.dimen.chat_bubble_padding)
        val messageId = UUID.randomUUID().toString()
        val message = TextView(container.context).apply {
            this.text = text
            tag = messageId
            alpha = 0.5f
            setTextColor(ContextCompat.getColor(context, R.color.chat_bubble_text))
            setBackgroundResource(R.drawable.chat_bubble_background)
            setPadding(padding, padding, padding, padding)
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The user's own messages sit on the end side of the window.
            gravity = android.view.Gravity.END
            topMargin = padding
        }
        container.addView(message, params)
        messagesScroll?.post { messagesScroll?.fullScroll(View.FOCUS_DOWN) }
        val repo = repo ?: return
        val queued = SendMessageQueueData(messageId, "text_message", TextMessageQueueData(text))
        viewLifecycleOwner.lifecycleScope.launch {
            sendUserMessageRequest(repo, queued, repo.conversationId.orEmpty(), container.context)
        }
    }

    /** Asks for one text in a sheet titled [title] and sends what the user gives as a message. */
    private fun askForText(title: String?) {
        TextInputBottomSheetChatSDKFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TextInputBottomSheetChatSDKFragment.ARG_DATA, TextInputBottomSheetChatSDKFragment.TextInputData(title))
            }
            resultListener = object : TextInputBottomSheetChatSDKFragment.ResultListener {
                override fun onTextSubmitted(data: TextInputBottomSheetChatSDKFragment.TextInputData?) {
                    data?.text?.takeIf { it.isNotEmpty() }?.let { addUserMessage(it) }
                }
            }
        }.show(childFragmentManager, null)
    }

    /** Opens a chat screen of this conversation. */
    private fun openScreen(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen).putExtra(FeedbackActivity.EXTRA_CONVERSATION_ID, repo?.conversationId))
    }

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ChatTracker.trackException(e, true)
        }
    }
}
