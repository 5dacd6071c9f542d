/*
 * Base for chat message bubbles: a LinearLayout that is also a long-click listener. onLongClick
 * walks the view tree and gathers the text of every visible TextView. It puts that text on the
 * clipboard, gives haptic feedback and reports the copy to the collection listener along with the
 * subclass's getData. setBaseLayoutParams sets the side margins from the data. The companion's
 * static helpers bind the owner image, the timestamp with delivery status, the reaction icon and
 * the rounded background onto views passed in, and each returns early for a null view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A message bubble of the chat window. A long press copies the bubble's whole text when full copy
 * is on (the subclass registers itself as the long-click listener then).
 */
abstract class BaseChatBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val collectionListener: ChatCollectionData.ChatCollectionListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), View.OnLongClickListener {

    abstract fun getData(): BaseBubbleData?

    override fun onLongClick(v: View?): Boolean {
        // Texts are joined in depth-first child order, one per line; for example, a title "Hi"
        // above a body "See you" copies as "Hi\nSee you". trim strips only the two ends of the
        // result.
        val text = collectText(this).joinToString("\n").trim()
        // Returning false leaves the long press unconsumed when there is no visible text to copy.
        if (text.isEmpty()) return false
        // The safe cast with return false handles a missing clipboard service without throwing.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("chat_message", text))
        ChatKeyboardHelper.performHapticFeedback(this)
        // getData may be null, and it is passed on as it is.
        collectionListener?.onBubbleTextCopied(getData(), text)
        // Returning true consumes the long press.
        return true
    }

    /**
     * Keeps the bubble off the window's edges by the start and end spacing of its data.
     */
    fun setBaseLayoutParams(data: BaseBubbleData?) {
        // Reuses the existing margin params, so width, height and other fields already set are
        // kept. Only when there are none, or they carry no margins, is a new match-parent-width,
        // wrap-content-height params object made.
        val params = layoutParams as? MarginLayoutParams
            ?: LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = ChatKeyboardHelper.getStartSpacing(data)
        params.marginEnd = ChatKeyboardHelper.getEndSpacing(data)
        // The params are assigned back even when the same object was edited, because the
        // layoutParams setter is what makes the view request a new layout.
        layoutParams = params
    }

    /**
     * Any view that is not VISIBLE, whether INVISIBLE or GONE, drops its whole subtree. Blank
     * texts are skipped, and views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun collectText(view: View): List<String> = when {
        view.visibility != VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collectText(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Shows the owner's picture only where asked (the last message of a run), else hides it.
         */
        @JvmStatic
        fun setOwnerImage(imageView: ImageView?, image: ImageData?, shouldShow: Boolean) {
            imageView ?: return
            // Both the flag and a non-empty URL are needed; a null image or a null URL hides the
            // view.
            if (shouldShow && !image?.url.isNullOrEmpty()) {
                ContextActivityUtils.setImageData(imageView, image)
                imageView.visibility = VISIBLE
            } else {
                imageView.visibility = GONE
            }
        }

        /**
         * Shows the message's time and, where the data asks for it, its delivery status.
         */
        @JvmStatic
        fun setTimestamp(textView: TextView?, data: ZiaBaseChatBubbleDataInterface?) {
            textView ?: return
            // time is null unless shouldShowTimestamp is set and the text is non-empty. data is
            // known to be non-null inside the lambda because the safe call chain got that far.
            val time = data?.timeData?.text?.takeIf { data.shouldShowTimestamp && it.isNotEmpty() }
            // Because this when is an expression with no else branch, it must cover every
            // DeliveryStatus value, so any new status needs its own string here.
            val status = data?.deliveryStatus?.takeIf { data.shouldShowReadStatus }?.let {
                textView.context.getString(
                    when (it) {
                        DeliveryStatus.SENDING -> R.string.chat_delivery_sending
                        DeliveryStatus.SENT -> R.string.chat_delivery_sent
                        DeliveryStatus.DELIVERED -> R.string.chat_delivery_delivered
                        DeliveryStatus.READ -> R.string.chat_delivery_read
                        DeliveryStatus.FAILED -> R.string.chat_delivery_failed
                    }
                )
            }
            // With both parts present they are combined through the separator format string. With
            // one part it is used alone, and with neither the view is hidden.
            val text = if (time != null && status != null) {
                textView.context.getString(R.string.chat_status_separator, time, status)
            } else {
                time ?: status
            }
            if (text != null) {
                textView.text = text
                textView.visibility = VISIBLE
            } else {
                textView.visibility = GONE
            }
        }

        @JvmStatic
        fun setReactionIcon(iconView: TextView?, data: ZiaBaseChatBubbleDataInterface?) {
            iconView ?: return
            val icon = data?.bubbleReactionIcon?.icon
            // Null data, a missing reaction icon, or an empty icon code all hide the view.
            if (icon?.code.isNullOrEmpty()) {
                iconView.visibility = GONE
            } else {
                ContextActivityUtils.setIconData(iconView, icon)
                iconView.visibility = VISIBLE
            }
        }

        /**
         * Paints the bubble in its colours. The last message of a run gets a square corner on the
         * owner's side, like a speech tail.
         */
        @JvmStatic
        fun setBubbleBackground(
            background: View?,
            context: Context,
            data: ZiaBaseChatBubbleDataInterface?,
            isLastMessage: Boolean
        ) {
            background ?: return
            val radius = context.resources.getDimension(R.dimen.dimen_10)
            // Only the last message of a run gets a zero radius at the tail corner; every other
            // message is rounded on all corners.
            val tail = if (isLastMessage) 0f else radius
            // Falls back to the default bubble colour when the data has no colour or it cannot be
            // resolved.
            val color = ContextActivityUtils.getColorFromData(context, data?.bubbleColor)
                ?: ContextCompat.getColor(context, R.color.chat_bubble_color)
            val strokeColor = ContextActivityUtils.getColorFromData(context, data?.strokeColor)
            // The first pair of radii in the array holds the tail value and the other six hold the
            // full radius. When no stroke colour resolves, the stroke width passed is also null.
            ContextActivityUtils.setRoundedBackground(
                background,
                color,
                floatArrayOf(tail, tail, radius, radius, radius, radius, radius, radius),
                strokeColor,
                strokeColor?.let { context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico) }
            )
        }
    }
}
