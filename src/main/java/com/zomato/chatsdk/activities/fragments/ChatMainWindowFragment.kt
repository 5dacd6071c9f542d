/*
 * Draws bubbles by hand into a LinearLayout inside a ScrollView, keeps them by message id in
 * bubbles, and scrolls to the end after each one. send draws a user bubble as SENDING, queues the
 * message through sendUserMessageRequest and returns its id. The repository's LiveData then change
 * that bubble's status through setDeliveryStatus. Picked files go through MediaPickerHelper into
 * sendMedia, wait in pendingMedia and only get an attachment view once their message turns SENT.
 * Server actions are dispatched by type in handleChatAction, and downloads are stored in the cache
 * under chat_media, named by their key.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.webkit.MimeTypeMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.utils.LegacyUtils
import com.zomato.chatsdk.activities.ChatFormBottomSheetFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.request.ParentMessageRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeTapResponse
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions
import com.zomato.chatsdk.chatuikit.data.ZiaLabelText
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.ChatGenericAttachmentView
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaBaseChatBubbleView
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.DynamicNodeTapResponseType
import com.zomato.chatsdk.repositories.MediaDownloadRepo
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData
import com.zomato.chatsdk.repositories.sendUserMessageRequest
import com.zomato.chatsdk.utils.helpers.MediaPickerHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat window: the conversation's messages as the chat kit's bubbles, the input that sends the
 * user's, and the actions its bubbles and banners send. The user's messages show their delivery
 * status; the bot's answers to its journey come from the repository's journeyLiveData, and a picked
 * option of one is sent as a Zia answer, whose status comes from submitLiveData. A media
 * message shows its file, as the server serves it, once sent; a tap downloads it and opens it.
 * The conversation comes from the ChatSDKMainActivityInitData argument under INIT_DATA.
 */
class ChatMainWindowFragment : Fragment(), ChatInputSnippet.ChatInputInteraction,
    ChatGenericAttachmentView.Interaction, ZiaBaseChatBubbleView.InteractionListener {

    companion object {
        /**
         * The key under which ChatSDKMainActivity stores the ChatSDKMainActivityInitData for this
         * fragment.
         */
        const val INIT_DATA = "init_data"

        /** The FileProvider (in the manifest) that opens the downloaded files. */
        const val FILE_PROVIDER = "com.application.zomato.fileprovider"
    }

    /** Sends the user's messages while the view lives. */
    private var repo: ChatSDKMainActivityRepo? = null

    /**
     * These are null outside the view's lifetime, so every use goes through a safe call or returns
     * early.
     */
    private var messagesScroll: ScrollView? = null
    private var messagesContainer: LinearLayout? = null
    private var progressBar: ProgressBar? = null

    /** The bubbles shown, by message id. */
    private val bubbles = HashMap<String, ZiaBaseChatBubbleView>()

    /** The files of media messages being sent, by message id, shown once the server has them. */
    private val pendingMedia = HashMap<String, ChatGenericMediaData>()

    /** The files shown, and those being downloaded, by key. */
    private val attachments = HashMap<String, ChatGenericAttachmentView>()
    /**
     * Keys of the downloads that are running; getDownloadStatus reports membership so that the
     * attachment view can show progress.
     */
    private val downloading = HashSet<String>()

    /** The caption and reply typed when the media picker opened, for the media it returns. */
    private var pickedCaption: String? = null
    private var pickedReply: ReplyData? = null

    /**
     * Each returned URI becomes its own media message, and all of them share the caption and reply
     * saved when the picker opened.
     */
    private val mediaPickerHelper = MediaPickerHelper { uris -> uris.forEach { sendMedia(it) } }

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mediaPickerHelper.onMediaResult(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_chat_main_window_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messagesScroll = view.findViewById(R.id.chat_messages_scroll)
        messagesContainer = view.findViewById(R.id.chat_messages_container)
        progressBar = view.findViewById(R.id.chat_progress)
        view.findViewById<ChatInputSnippet>(R.id.chat_input)?.interaction = this
        val initData = arguments?.getSerializable(INIT_DATA) as? ChatSDKMainActivityInitData
        // A new repo for each view, bound to the view lifecycle scope, so its work stops with the
        // view; onDestroyView then releases it.
        repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(view.context), initData).also {
            it.bindScope(viewLifecycleOwner.lifecycleScope)
            // pending true shows SENDING and false shows SENT; an id with no bubble here is
            // ignored by setDeliveryStatus.
            it.messageStatusLiveData.observe(viewLifecycleOwner) { (messageId, pending) ->
                setDeliveryStatus(messageId, if (pending) DeliveryStatus.SENDING else DeliveryStatus.SENT)
            }
            // Only an ERROR that carries an id marks that bubble FAILED; other responses change
            // nothing here.
            it.sendMessageLiveData.observe(viewLifecycleOwner) { (messageId, response) ->
                if (messageId != null && response.status == ChatCoreApiStatus.ERROR) {
                    setDeliveryStatus(messageId, DeliveryStatus.FAILED)
                }
            }
            it.journeyLiveData.observe(viewLifecycleOwner) { (queued, response) -> onJourneyResponse(queued, response) }
            // The status of an answer sent with a picked option; an ERROR marks it FAILED, and a
            // null id is ignored.
            it.submitLiveData.observe(viewLifecycleOwner) { (messageId, response) ->
                messageId?.let { id -> setDeliveryStatus(id, if (response.status == ChatCoreApiStatus.ERROR) DeliveryStatus.FAILED else DeliveryStatus.SENT) }
            }
        }
    }

    override fun onDestroyView() {
        // The repo is released and dropped first, then the maps are cleared because their views
        // belong to the destroyed hierarchy.
        repo?.release()
        repo = null
        bubbles.clear()
        attachments.clear()
        downloading.clear()
        messagesScroll = null
        messagesContainer = null
        progressBar = null
        super.onDestroyView()
    }

    /**
     * Runs the actions in order; unless origin is NO_PROGRESS the progress shows until they ran.
     */
    fun handleChatActions(actions: List<ChatBaseAction>, origin: ActionOrigin) {
        // Captured in a local so that the posted hide reaches this same bar.
        val progress = progressBar
        if (origin != ActionOrigin.NO_PROGRESS) progress?.visibility = View.VISIBLE
        // The actions run one after another on this thread; any sheet or screen they start appears
        // later.
        actions.forEach { handleChatAction(it) }
        // The hide is posted for every origin, so the bar stays visible until the current
        // main-thread work is done.
        progress?.post { progress.visibility = View.GONE }
    }

    /**
     * Runs the action of the bubble's bottom container, if it has one.
     */
    fun handleBubbleAction(bubbleData: BaseBubbleData) {
        // A bubble without a bottom-container action does nothing.
        val action = bubbleData.bottomContainerData?.action ?: return
        // Wrapped in a one-item list and run without showing the progress bar.
        handleChatActions(listOf(action), ActionOrigin.NO_PROGRESS)
    }

    override fun onSendClicked(text: String, replyData: ReplyData?, rightIconType: ChatInputSnippet.RightIconTypes) {
        // Blank or whitespace-only text sends nothing.
        if (text.isNotBlank()) send(text, "text_message", TextMessageQueueData(text), replyData)
    }

    /**
     * Opens the system picker; each file picked is sent as a media message with the typed caption.
     */
    override fun onAttachmentSelected(iconType: String?, text: String, replyData: ReplyData?) {
        // Saved for sendMedia, because the picker's result arrives later without the typed text;
        // blank text becomes null.
        pickedCaption = text.takeIf { it.isNotBlank() }
        pickedReply = replyData
        val picker = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        try {
            // On a device with no app to handle the picker, the exception is tracked instead of
            // crashing.
            mediaLauncher.launch(picker)
        } catch (e: ActivityNotFoundException) {
            ChatTracker.trackException(e, true)
        }
    }

    // An action's send_message answers the bot's journey node with its text.
    private fun handleChatAction(action: ChatBaseAction) {
        // A type not listed below falls through and does nothing.
        when (action.type) {
            "send_message" -> action.text?.takeIf { it.isNotBlank() }?.let {
                // Blank text is skipped, and no reply is attached to this message.
                send(it, "journey_response_message", TextMessageQueueData(it))
            }
            "deeplink" -> action.url?.let { LegacyUtils.openDeeplink(context, it, null) }
            "open_url" -> action.url?.let { openUrl(it) }
            "share_location" -> openScreen(ChatSdkShareLocationActivity::class.java)
            "csat" -> openScreen(FeedbackActivity::class.java)
            "text_input" -> askForText(action.text)
            "open_form" -> ChatFormBottomSheetFragment().apply {
                // The action's text becomes the sheet's title; the sheet is shown with a null tag,
                // so each action adds a new sheet.
                arguments = Bundle().apply { putString(ChatFormBottomSheetFragment.ARG_TITLE, action.text) }
            }.show(childFragmentManager, null)
        }
    }

    /** Asks for one text in a sheet titled [title] and sends what the user gives as a message. */
    private fun askForText(title: String?) {
        // Only the title is set, so the hint stays null.
        TextInputBottomSheetChatSDKFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TextInputBottomSheetChatSDKFragment.ARG_DATA, TextInputBottomSheetChatSDKFragment.TextInputData(title))
            }
            resultListener = object : TextInputBottomSheetChatSDKFragment.ResultListener {
                override fun onTextSubmitted(data: TextInputBottomSheetChatSDKFragment.TextInputData?) {
                    // The sheet fills the data object with the typed text; a missing or empty text
                    // sends nothing.
                    data?.text?.takeIf { it.isNotEmpty() }?.let { send(it, "text_message", TextMessageQueueData(it)) }
                }
            }
        }.show(childFragmentManager, null)
    }

    /** Opens a chat screen of this conversation. */
    private fun openScreen(screen: Class<*>) {
        // Both target screens read this extra under the same "conversation_id" key; with no repo
        // the value is null.
        startActivity(Intent(requireContext(), screen).putExtra(FeedbackActivity.EXTRA_CONVERSATION_ID, repo?.conversationId))
    }

    /** A picked option of a bot question is sent as the user's answer to it. */
    override fun onInteractiveChildSelected(childData: Any?, bubbleData: ZiaBaseChatBubbleDataInterface?) {
        // Without the question's data, the selection is dropped.
        val question = bubbleData ?: return
        // Only options of the normal interactive type that have a title text are answered; any
        // other option returns early.
        val text = ((childData as? ZiaInteractiveChildData)?.type as? ZiaNormalInteractiveType)?.title?.text ?: return
        // The answer points at the question by its internal id, falling back to its message id.
        send(text, "zia_message", ZiaMessageQueueData(text, question.internalMessageId ?: question.messageId, childData))
    }

    // No bubble of the window changes a child in place, and a bubble copies its text itself.
    override fun onInteractiveChildUpdated(childData: Any?, bubbleData: ZiaBaseChatBubbleDataInterface?) = Unit

    override fun onBubbleTextCopied(data: BaseBubbleData?, text: String) = Unit

    override fun onBubbleClicked(data: BaseBubbleData) {
        // A tap on a bubble only hides the keyboard.
        view?.let { ChatKeyboardHelper.hideKeyboard(it) }
    }

    override fun onBottomContainerClicked(data: BaseBubbleData) {
        handleBubbleAction(data)
    }

    override fun onMediaClicked(mediaType: MediaType, index: String, path: String, thumbnail: View?, key: String?) {
        // Only tracks the tap, reporting index as the message id; files are opened through
        // openFile.
        ChatTracker.trackEvent("CHAT_MEDIA_CLICKED", mapOf("media_type" to mediaType.name, "message_id" to index))
    }

    /**
     * Pairs the local path, null until the file is downloaded, with whether a download is running;
     * the result is null when the media has no key.
     */
    override fun getDownloadStatus(data: ChatGenericMediaData, index: String): Pair<String?, Boolean>? =
        data.key?.let { getDownloadedFilePath(it) to (it in downloading) }

    /**
     * Gives a path only when the cached file exists, so a file that was deleted after a failed
     * write reads as not downloaded.
     */
    override fun getDownloadedFilePath(key: String): String? = mediaFile(key)?.takeIf { it.exists() }?.absolutePath

    /**
     * Downloads the file at path through MediaDownloadRepo, writes it under the cache and opens it.
     * On a failure the file shows its download control again.
     */
    override fun downloadFile(index: String, path: String, key: String) {
        // Returns early when the fragment is detached, since the cache path needs a context.
        val context = context ?: return
        val file = mediaFile(key) ?: return
        // Marked before the launch so that getDownloadStatus reports the download at once.
        downloading.add(key)
        // A new repository is built for each download.
        val downloads = MediaDownloadRepo(ChatApiClient.chatNormalClientService(context))
        viewLifecycleOwner.lifecycleScope.launch {
            // A null body skips the write, and saved stays false.
            val body = downloads.downloadMedia(path).data
            val saved = body?.let {
                // The disk write runs on the IO dispatcher, and the coroutine comes back to the
                // main thread for the view updates below.
                withContext(Dispatchers.IO) {
                    try {
                        file.parentFile?.mkdirs()
                        // use closes both the response body and the file stream, also when the
                        // copy throws.
                        it.use { response -> file.outputStream().use { out -> response.byteStream().copyTo(out) } }
                        true
                    } catch (e: IOException) {
                        ChatTracker.trackException(e, true)
                        // The partial file is removed so that getDownloadedFilePath does not
                        // report it.
                        file.delete()
                        false
                    }
                }
            } == true
            // Cleared whatever the outcome, so the view can show its download control again.
            downloading.remove(key)
            // The view is redrawn from its own data with isDownloading set to false.
            attachments[key]?.let { view -> view.mediaData?.let { it.isDownloading = false; view.setData(it) } }
            // Only a fully written file is opened.
            if (saved) openFile(key, file.absolutePath)
        }
    }

    override fun openFile(key: String, localPathString: String?) {
        val context = context ?: return
        // The given path is used first, then the cache file for the key; when neither exists,
        // nothing is opened.
        val file = localPathString?.let { File(it) }?.takeIf { it.exists() }
            ?: mediaFile(key)?.takeIf { it.exists() } ?: return
        val uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file)
        // The provider derives the MIME type from the file name's extension, which is why
        // sendMedia adds an extension to the key.
        val open = Intent(Intent.ACTION_VIEW).setDataAndType(uri, context.contentResolver.getType(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // An ActivityNotFoundException is tracked instead of crashing when no app can view the
            // type.
            startActivity(open)
        } catch (e: ActivityNotFoundException) {
            ChatTracker.trackException(e, true)
        }
    }

    // Downloaded files live in the cache under their key.
    private fun mediaFile(key: String): File? = context?.let { File(File(it.cacheDir, "chat_media"), key) }

    // The key carries the file's extension, so that the downloaded file opens as its type.
    private fun sendMedia(uri: Uri) {
        // When the fragment is detached, the picked file is dropped.
        val context = context ?: return
        val caption = pickedCaption
        // A content type the resolver does not know falls back to application/octet-stream.
        val contentType = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        // E.g. image/jpeg gives the extension jpg, so the key is a random UUID followed by .jpg;
        // with no known extension, the key is the UUID alone.
        val key = UUID.randomUUID().toString() + extension?.let { ".$it" }.orEmpty()
        val media = MediaMessageQueueData(uri.toString(), caption, key, contentType)
        // The bubble shows the caption, or else the URI's last path segment; with no repo, nothing
        // is sent or kept.
        val messageId = send(caption ?: uri.lastPathSegment.orEmpty(), "media_message", media, pickedReply) ?: return
        // E.g. image/png gives IMAGE, video/mp4 gives VIDEO, application/pdf gives PDF, and
        // text/plain gives DOCUMENT.
        val mediaType = when {
            contentType.startsWith("image/") -> MediaType.IMAGE
            contentType.startsWith("video/") -> MediaType.VIDEO
            contentType == "application/pdf" -> MediaType.PDF
            else -> MediaType.DOCUMENT
        }
        // Held until the message is SENT; the URL points at the server's copy stored under the
        // same key.
        pendingMedia[messageId] = ChatGenericMediaData(
            mediaType, messageId, ChatApiClient.baseUrl(context) + "chat/media/" + key, key, uri.lastPathSegment
        )
    }

    private fun showAttachment(media: ChatGenericMediaData) {
        val container = messagesContainer ?: return
        val attachment = ChatGenericAttachmentView(container.context, interaction = this)
        // Each attachment is full width with a fixed height of 200 dp.
        container.addView(attachment, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextActivityUtils.dpToPx(200)))
        attachment.setData(media)
        // Stored by key so that downloadFile can update this view later.
        media.key?.let { attachments[it] = attachment }
        messagesScroll?.post { messagesScroll?.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Shows the user's message as sending and sends it; its bubble follows the message's status.
     * Returns the message's id, or null when the window has no repository.
     */
    private fun send(text: String, messageType: String, message: Any, replyData: ReplyData? = null): String? {
        // Without a repository nothing is drawn or sent, and null is returned.
        val repo = repo ?: return null
        // The id links the bubble, the queued message and every later status update.
        val messageId = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        showBubble(
            ZiaBaseChatBubbleData(
                topLevelMessages = listOf(ZiaLabelText(TextData(text))),
                buttonsData = null,
                interactiveChildOptions = ZiaInteractiveChildOptions(visibility = false),
                ttl = 0,
                messageId = messageId,
                internalMessageId = null,
                owner = OwnerData(ownerType = OwnerType.USER),
                timeData = TextData(timeText(now)),
                timestamp = now,
                deliveryStatus = DeliveryStatus.SENDING,
                strokeColor = null
            )
        )
        // A reply only carries the parent message's internal id; without one, no parent is sent.
        val queued = SendMessageQueueData(messageId, messageType, message, replyData?.internalMessageId?.let { ParentMessageRequest(it) })
        // requireContext throws when the fragment is detached; it is read before the launch so the
        // coroutine uses this context.
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            sendUserMessageRequest(repo, queued, repo.conversationId.orEmpty(), context)
        }
        // Returned at once, before the send has finished, so callers such as sendMedia can key on
        // it.
        return messageId
    }

    // The bot's answer to a journey node is the message in the custom data of the node's api call,
    // with the options it offers.
    private fun onJourneyResponse(queued: SendMessageQueueData?, response: ChatCoreBaseResponse<ApiCallActionResponse>) {
        // The progress bar shows only while the node call is loading.
        progressBar?.visibility = if (response.status == ChatCoreApiStatus.LOADING) View.VISIBLE else View.GONE
        when (response.status) {
            // A success without a usable answer shows nothing.
            ChatCoreApiStatus.SUCCESS -> botAnswer(response.data?.customData)?.let { answer ->
                val now = System.currentTimeMillis()
                // Each offered text becomes a tappable option; an empty list is still passed but
                // marked as not visible.
                val options = answer.options?.map { ZiaInteractiveChildData(ZiaNormalInteractiveType(TextData(it))) }
                showBubble(
                    JourneyMessageBubbleData(
                        topLevelMessages = listOf(ZiaLabelText(TextData(answer.message))),
                        interactiveChildOptions = options?.let { ZiaInteractiveChildOptions(it.isNotEmpty(), it) },
                        ttl = 0,
                        shouldShowTimestamp = true,
                        shouldShowReadStatus = false,
                        shouldShowHeader = false,
                        messageId = UUID.randomUUID().toString(),
                        owner = OwnerData(ownerType = OwnerType.BOT),
                        timeData = TextData(timeText(now)),
                        timestamp = now
                    )
                )
            }
            // A failed node call marks the user's message that triggered it FAILED.
            ChatCoreApiStatus.ERROR -> queued?.messageId?.let { setDeliveryStatus(it, DeliveryStatus.FAILED) }
            ChatCoreApiStatus.LOADING -> Unit
        }
    }

    private fun botAnswer(customData: Any?): DynamicNodeTapResponse? {
        customData ?: return null
        val gson = Gson()
        val answer = try {
            // Converts the loosely typed customData into a DynamicNodeTapResponse through a JSON
            // tree.
            gson.fromJson<DynamicNodeTapResponse>(gson.toJsonTree(customData), DynamicNodeTapResponseType().type)
        } catch (e: JsonParseException) {
            // Malformed data is tracked, and no bubble is shown for it.
            ChatTracker.trackException(e, false)
            null
        }
        // An answer without message text shows nothing.
        return answer?.takeIf { !it.message.isNullOrBlank() }
    }

    private fun showBubble(data: ZiaBaseChatBubbleDataInterface) {
        val container = messagesContainer ?: return
        val bubble = ZiaBaseChatBubbleView(container.context, listener = this)
        // Full width, so that the owner's side (the bubble's gravity) places its content.
        container.addView(bubble, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bubble.setData(data)
        // Stored so that setDeliveryStatus can find the bubble by its message id.
        bubbles[data.messageId] = bubble
        // Posted so that the scroll runs after the new view has been laid out.
        messagesScroll?.post { messagesScroll?.fullScroll(View.FOCUS_DOWN) }
    }

    private fun setDeliveryStatus(messageId: String, status: DeliveryStatus) {
        // An id with no bubble in this view is ignored, for example a status update that arrives
        // after the view was rebuilt.
        val bubble = bubbles[messageId] ?: return
        val data = bubble.getData() as? ZiaBaseChatBubbleDataInterface ?: return
        // Changes the bubble's own data object and then redraws the bubble from it.
        data.deliveryStatus = status
        bubble.setData(data)
        // The attachment appears only once the server has the file, since its URL points at the
        // server.
        if (status == DeliveryStatus.SENT) pendingMedia.remove(messageId)?.let { showAttachment(it) }
    }

    /**
     * The time format follows the device's 12- or 24-hour setting.
     */
    private fun timeText(timestamp: Long): String = DateFormat.getTimeFormat(requireContext()).format(Date(timestamp))

    private fun openUrl(url: String) {
        try {
            // When no app can handle the URL, the exception is tracked instead of crashing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ChatTracker.trackException(e, true)
        }
    }
}
