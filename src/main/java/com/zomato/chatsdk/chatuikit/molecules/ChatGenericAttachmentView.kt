/*
 * Shows one chat attachment as a fixed-height rounded card: an image or video preview, or a
 * document row with download controls. setData stores the data, styles the background, hides every
 * descendant through hideChildren, then sends the data to bindMedia or setupDocView by media type,
 * and each of those shows only the views it needs. Download state lives in
 * mediaData.isDownloading, which setupDocView and onDownloadClicked both read and write. The
 * Interaction supplies download status and local file paths, and receives download, open and
 * media-click events. Each click target except the download icon calls onDownloadClicked first and
 * then reports onMediaClicked.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.snippets.BaseBubbleSnippet
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

/**
 * The interaction is optional; without it every click does nothing past its null checks, and
 * onDownloadClicked changes no state.
 */
class ChatGenericAttachmentView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(ctx, attrs, defStyle, defStyleAttr), DataBindable<ChatGenericMediaData> {

    /**
     * Adds to the bubble interaction the two callbacks this view fires: a media click, which
     * carries the view to use as its thumbnail, and a request to open a file by key.
     */
    interface Interaction : BaseBubbleSnippet.Interaction {
        fun onMediaClicked(
            mediaType: MediaType,
            index: String,
            path: String,
            thumbnail: View?,
            key: String?,
        )
        /**
         * localPathString is null when the file is already downloaded under key, and is the raw
         * path when that path is not a network URL.
         */
        fun openFile(key: String, localPathString: String?)
    }

    /**
     * findViewById returns null when the inflated layout lacks an id, so each child is nullable
     * and every use goes through a safe call.
     */
    private val imageView: ZRoundedImageView?
    private val playButton: ZCircleIconView?
    private val docTitle: ZTruncatedTextView?
    private val downloadButton: ZIconFontTextView?
    private val progressBar: ProgressBar?
    private val downloadOverlay: View?
    private val downloadText: ZTextView?
    private val docImage: ZRoundedImageView?
    var mediaData: ChatGenericMediaData? = null
        private set

    init {
        // Inflation must come before the lookups below, or each of them returns null.
        inflate(ctx, R.layout.chat_generic_attachment_view_layout, this)

        imageView = findViewById(R.id.image_view)
        playButton = findViewById(R.id.play_button)
        docTitle = findViewById(R.id.doc_title)
        downloadButton = findViewById(R.id.download_button)
        progressBar = findViewById(R.id.progress_bar)
        downloadOverlay = findViewById(R.id.download_overlay)
        downloadText = findViewById(R.id.download_text)
        docImage = findViewById(R.id.doc_image)

        // The card's params are replaced with full width and a fixed 200dp height, whatever params
        // were passed to the constructor.
        val fixedHeight = ContextActivityUtils.dpToPx(200)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fixedHeight)

        downloadText?.apply {
            ContextActivityUtils.setTextData(
                this, ZTextData.Companion.create(
                    dataTypeConstant = 13,
                    text = ChatUiInit.getString(R.string.chat_download),
                    textColorRes = R.color.sushi_white
                )
            )
        }
        progressBar?.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.sushi_white)
        )
        // The download icon only starts the download or open; unlike the other targets it reports
        // no media click.
        downloadButton?.setOnClickListener { onDownloadClicked() }
        // The label, the title, the whole card and the image all run onDownloadClicked before
        // onMediaClicked. Only the image click passes imageView as the thumbnail, which matches
        // the transition name set in bindMedia; the other targets pass downloadText.
        downloadText?.setOnClickListener {
            mediaData?.let {
                onDownloadClicked()
                interaction?.onMediaClicked(
                    it.mediaType,
                    it.index,
                    it.path,
                    downloadText,
                    it.key
                )
            }
        }

        docTitle?.setOnClickListener {
            mediaData?.let {
                onDownloadClicked()
                interaction?.onMediaClicked(
                    it.mediaType,
                    it.index,
                    it.path,
                    downloadText,
                    it.key
                )
            }
        }

        setOnClickListener {
            mediaData?.let {
                onDownloadClicked()
                interaction?.onMediaClicked(
                    it.mediaType,
                    it.index,
                    it.path,
                    downloadText,
                    it.key
                )
            }
        }

        imageView?.setOnClickListener {
            mediaData?.let {
                onDownloadClicked()
                interaction?.onMediaClicked(
                    it.mediaType,
                    it.index,
                    it.path,
                    imageView,
                    it.key
                )
            }
        }
    }

    /**
     * Swaps the spinner with the icon and label; the overlay behind them is left as it is, while
     * hideDownloadViews also hides it.
     */
    private fun setDownloading(isDownloading: Boolean) {
        progressBar?.visibility = if (isDownloading) View.VISIBLE else View.GONE
        downloadButton?.visibility = if (isDownloading) View.GONE else View.VISIBLE
        downloadText?.visibility = if (isDownloading) View.GONE else View.VISIBLE
    }

    private fun setupDocView(data: ChatGenericMediaData) {
        // A document with an empty path hides the whole card rather than showing an empty row.
        if (data.path.isEmpty()) {
            visibility = View.GONE
            return
        }
        downloadOverlay?.visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.doc_details_container)?.visibility = View.VISIBLE
        docImage?.visibility = View.VISIBLE
        docTitle?.apply {
            val titleData = ZTextData.Companion.create(
                dataTypeConstant = 13,
                text = data.fileName,
                textColorRes = R.color.sushi_grey_700,
                maxLines = 2
            )
            // The placeholder is the text before the first dot, for example "report.final.pdf"
            // gives "report"; a null file name gives an empty string.
            val trimmedFileName = data.fileName?.split(".")?.firstOrNull().orEmpty()
            setTruncatedText(
                data = titleData,
                maxLines = 2,
                ellipsize = "...",
                len = 10,
                placeTxt = trimmedFileName,
                textColor = R.color.sushi_grey_700
            )
        }

        // A null or empty icon URL falls back to the bundled pdf drawable.
        if ( data.icon?.url.isNullOrEmpty()) {
            docImage?.setImageResource(R.drawable.pdf_icon)
        } else {
            docImage?.apply {
                ContextActivityUtils.setImageData(
                    this,
                    data.icon,
                    null
                )
            }
        }
        // A flag that is already set wins. Otherwise only a network URL asks the listener; a
        // non-null first value means the file is present, so the controls go away, and else the
        // second value becomes both the stored flag and the shown state. A local path hides the
        // controls at once. mediaData is the same object as data here, because setData passes
        // mediaData.
        if (data.isDownloading) {
            setDownloading(true)
        } else if (URLUtil.isNetworkUrl(mediaData?.path)) {
            mediaData?.index?.let { index ->
                mediaData?.path?.let { path ->
                    // first is set once the file is already available, second tells whether it is downloading
                    interaction?.getDownloadStatus(data, index)?.let { needsToBeDownloaded ->
                        if (needsToBeDownloaded.first != null) {
                            hideDownloadViews()
                        } else {
                            mediaData?.isDownloading = needsToBeDownloaded.second
                            setDownloading(needsToBeDownloaded.second)
                        }
                    }
                }
            }

        } else {
            hideDownloadViews()
        }
    }

    /**
     * Returns at once while a download is in flight, so repeated taps never start a second
     * download. A null key also does nothing.
     */
    fun onDownloadClicked() {
        if (mediaData?.isDownloading == true) return
        mediaData?.let { data ->
            val index = data.index
            val path = data.path
            val key = data.key
            if (key != null) {
                interaction?.let { listener ->
                    val localPath = listener.getDownloadedFilePath(key)
                    // A file already stored under key is opened by key alone, with a null path.
                    if (localPath != null) {
                        hideDownloadViews()
                        listener.openFile(key = key, localPathString = null)
                    } else if (URLUtil.isNetworkUrl(path)) {
                            // The flag is set before downloadFile is called, so a tap made before
                            // the listener answers is still ignored.
                            mediaData?.isDownloading = true
                            setDownloading(true)
                            listener.downloadFile(index, path, key)
                    } else {
                        // The path is not a network URL, so it is opened directly, with that path
                        // as the local path.
                        listener.openFile( key = key, localPathString = path)
                    }
                }
            }
        }
    }

    /**
     * Hides all download controls, the overlay included; this is used once the file is local or
     * the path needs no download.
     */
    fun hideDownloadViews() {
        downloadButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        downloadOverlay?.visibility = View.GONE
        downloadText?.visibility = View.GONE
    }

    /**
     * An empty path hides the card; otherwise the image shows the path and the play button appears
     * only for video.
     */
    fun bindMedia(data: ChatGenericMediaData, mediaType: MediaType) {
        if (data.path.isEmpty()) {
            visibility = View.GONE
            return
        }
        imageView?.apply {
            // The path serves as the transition name, so the image passed on click can be matched
            // as a shared element.
            ViewCompat.setTransitionName(this, data.path)
        }
        if (data.path.isNotEmpty()) {
            imageView?.visibility = View.VISIBLE
            ZImageLoader.loadImage(
                imageView,
                null,
                data.path,
                0,
                -2147483647,
                -2147483647,
                null,
                false
            )
        } else {
            imageView?.visibility = View.GONE
        }

        playButton?.apply {
            if (mediaType == MediaType.VIDEO) visibility =
                View.VISIBLE
            else visibility = View.GONE
        }
    }

    /**
     * Null data is stored and nothing else changes, so the card keeps whatever it showed before,
     * while its click handlers do nothing.
     */
    override fun setData(data: ChatGenericMediaData?) {
        mediaData = data
        if (data == null) return
        visibility = View.VISIBLE
        // In the default state the card gets a grey-200 fill and a grey-300 stroke; otherwise it
        // gets a white fill and a grey-200 stroke.
        val containerBgColor = if (mediaData?.defaultState == true) {
            ContextCompat.getColor(context, R.color.sushi_grey_200)
        } else {
            ContextCompat.getColor(context, R.color.sushi_white)
        }
        ContextActivityUtils.setRoundedBackground(
            view = this,
            color = containerBgColor,
            cornerRadius = ChatUiInit.getDimension(R.dimen.sushi_spacing_base),
            strokeColor = if (mediaData?.defaultState == true) {
                ChatUiInit.getColor(context, R.color.sushi_grey_300)
            } else {
                ChatUiInit.getColor(context, R.color.sushi_grey_200)
            },
            strokeWidth = 2
        )
        clipChildren = true
        // Clipping to the outline keeps the image inside the rounded corners of the background set
        // above.
        clipToOutline = true
        // Every descendant is hidden before the branch below re-shows its own views, so a card
        // rebound to new data shows nothing left over from earlier data.
        hideChildren(this)
        when (mediaData!!.mediaType) {
            MediaType.IMAGE -> bindMedia(mediaData!!, MediaType.IMAGE)
            MediaType.VIDEO -> bindMedia(mediaData!!, MediaType.VIDEO)
            // Any other media type leaves the card visible but with all of its children hidden.
            MediaType.DOCUMENT, MediaType.PDF -> setupDocView(mediaData!!)
            else -> {}
        }
    }

    companion object {
        /**
         * Walks depth first and sets every descendant to GONE; a null group, or a child that is
         * not a group, ends the recursion.
         */
        fun hideChildren(viewGroup: ViewGroup?) {
            if (viewGroup != null) {
                for (i in 0..<viewGroup.childCount) {
                    val view = viewGroup.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    view.visibility = View.GONE
                    hideChildren(view as? ViewGroup)
                }
            }
        }
    }
}
