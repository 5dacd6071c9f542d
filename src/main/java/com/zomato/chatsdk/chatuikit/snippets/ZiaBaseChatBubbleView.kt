/*
 * Renders one chat bubble for Zia messages: it inflates a fixed layout, binds owner name, picture,
 * timestamp, reaction and title from the bubble data, and optionally builds a panel of interactive
 * options under the title. setData is the entry point; it rebuilds the panel from scratch,
 * choosing a child view for each option type, placing separators between options and appending
 * action buttons that start disabled. Child views report back through the listener methods
 * implemented here, which hide the keyboard and forward the event with the current bubble data to
 * the InteractionListener. Button enablement depends on a running stepper total that setData
 * resets. A companion helper sizes the options panel from the widths measured after layout.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.android.zcommons.zStories.ZStoryActionRunnable
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioSelectionSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataSetter
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetView
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * The listener passed here is kept both by the base class and privately, so the option callbacks
 * below can forward to it. When it is null, interactions are still handled locally (keyboard
 * hidden, stepper total updated) but go nowhere.
 */
class ZiaBaseChatBubbleView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val listener: InteractionListener? = null
) : BaseChatBubbleView(ctx, set, defStyleAttr, defStyleRes, listener), DataSetter<ZiaBaseChatBubbleDataInterface>,
    NormalInteractiveChildView.NormalChildListener,
    StepperInteractiveChildView.StepperChildListener, ChatSnippetCallbackHolder.ChatSnippetCallback {

    private val bubbleContext: Context = ctx
    private val snippetBackground: ChatBubbleBackground
    private val ownerName: ZTextView
    private val ownerImage: ZRoundedImageView
    private val mainTitle: ZTextView
    private val readStatusTimestamp: ZTextView
    private val interactiveOptions: LinearLayout
    private val reactionIcon: ZIconFontTextView
    private val layoutPlaceholder: LinearLayout
    /**
     * Running sum of every delta reported by stepper children since the last setData; buttons are
     * enabled only while it is positive.
     */
    private var stepperCount: Int = 0

    init {
        val view = View.inflate(context, R.layout.zia_base_chat_bubble, this)
        snippetBackground = androidx.core.view.ViewCompat.requireViewById(view, R.id.zia_base_chat_snippet)
        ownerName = androidx.core.view.ViewCompat.requireViewById(view, R.id.zia_owner_name)
        ownerImage = androidx.core.view.ViewCompat.requireViewById(view, R.id.zia_left_owner_image)
        mainTitle = androidx.core.view.ViewCompat.requireViewById(view, R.id.ziaMainTitle)
        readStatusTimestamp = androidx.core.view.ViewCompat.requireViewById(view, R.id.zia_read_status_timestamp)
        interactiveOptions = androidx.core.view.ViewCompat.requireViewById(view, R.id.ziaInteractiveOptions)
        reactionIcon = androidx.core.view.ViewCompat.requireViewById(view, R.id.zia_reaction_icon)
        layoutPlaceholder = androidx.core.view.ViewCompat.requireViewById(view, R.id.layout_placeholder)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The two modes are exclusive: with full copy the bubble and title take long presses
        // through this view, otherwise the title text is made selectable so the user can copy part
        // of it.
        if (ChatUiInit.chatBubbleConfig.isFullCopyEnabled()) {
            setOnLongClickListener(this)
            mainTitle.setOnLongClickListener(this)
        } else {
            mainTitle.setTextIsSelectable(true)
        }
        // Only the options panel gets this rounded background, built from one dimension for all
        // four rounded values; the first four entries of the array are zero.
        val radii = ContextActivityUtils.getDimensionPixelSize(R.dimen.dimen_10, ctx).toFloat()
        ContextActivityUtils.setRoundedBackground(
            interactiveOptions,
            ContextActivityUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            floatArrayOf(0f, 0f, 0f, 0f, radii, radii, radii, radii),
            ContextActivityUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
            null,
            null
        )
    }

    /**
     * Set only by setData and read by the listener callbacks, the owner image update, the
     * placeholder width helper and the companion width helper, so all of them see the most
     * recently bound message.
     */
    private var bubbleData: ZiaBaseChatBubbleDataInterface? = null

    @Override
    override fun getData(): BaseBubbleData? {
        return bubbleData
    }

    /**
     * The flag passed on is true when the message is last in its collection or last in its window;
     * a null flag counts as false, so bubbles inside a run pass false.
     */
    fun updateOwnerImage() {
        BaseChatBubbleView.setOwnerImage(
            ownerImage,
            bubbleData?.owner?.ownerPicture,
            bubbleData?.isLastMessageInCollection ?: false
                    || bubbleData?.isLastMessageInWindow == true
        )
    }

    /**
     * Only a VISIBLE to GONE change is animated: the panel fades from full to 0.3 alpha over 450
     * ms and is hidden when the fade ends. Every other request is applied immediately and resets
     * alpha to 1, so a panel shown again is fully opaque.
     */
    fun setInteractiveOptionsVisibility(visibility: Int) {
        val currentVisibility = interactiveOptions.visibility
        if (currentVisibility == VISIBLE && visibility == GONE) {
            val animation: Animation = AlphaAnimation(1.0f, 0.3f)
            animation.duration = 450
            animation.setAnimationListener(object : Animation.AnimationListener {
                @Override
                override fun onAnimationRepeat(animation: Animation?) {}

                @Override
                override fun onAnimationEnd(animation: Animation?) {
                    interactiveOptions.visibility = visibility
                }

                @Override
                override fun onAnimationStart(animation: Animation?) {}
            })
            interactiveOptions.startAnimation(animation)
        } else {
            interactiveOptions.visibility = visibility
            interactiveOptions.alpha = 1f
        }
    }

    /**
     * Builds a new full-width line, one pico spacing tall with 12-size margins above and below,
     * each time it is called, because a view can have only one parent.
     */
    private fun getSeparator(): View {
        val diverder = LinearLayout(bubbleContext)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AtomicInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )
        layoutParams.topMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.size_12, bubbleContext)
        layoutParams.bottomMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.size_12, bubbleContext)
        diverder.layoutParams = layoutParams
        diverder.setBackgroundColor(ContextCompat.getColor(bubbleContext, R.color.sushi_grey_200))
        return diverder
    }

    /**
     * Hides the keyboard before forwarding, so a selection made while typing closes the input
     * first.
     */
    override fun onChildInteracted(data: ZiaInteractiveChildData) {
        ChatKeyboardHelper.hideKeyboard(this)
        listener?.onInteractiveChildSelected(data, bubbleData)
    }

    /**
     * Reports an interaction with a null child, so the listener must handle childData being null.
     */
    override fun onInteractionWithoutChild() {
        ChatKeyboardHelper.hideKeyboard(this)
        listener?.onInteractiveChildSelected(null, bubbleData)
    }

    /**
     * Count is treated as a delta and accumulated, not stored. For example +1, +1, -1 leaves a
     * total of 1, so every direct ZButton child of the panel (the action buttons added in setData)
     * becomes enabled. At 0 or below they are all disabled.
     */
    override fun onStepperCountChanged(count: Int) {
        ChatKeyboardHelper.hideKeyboard(this)
        stepperCount += count
        interactiveOptions.children.forEach {
            (it as? ZButton)?.isEnabled = stepperCount > 0
        }
    }

    /**
     * With a layout config, the config decides the placeholder's spacing and the owner name gets
     * base spacing in its first slot. Without one, the placeholder gets mini padding on all sides
     * and the owner name uses mini in place of base.
     */
    private fun setLayoutPlaceholderParams(data: LayoutConfigData?) {
        val smallDim = R.dimen.sushi_spacing_femto
        val baseDim = R.dimen.sushi_spacing_base
        val miniDim = R.dimen.sushi_spacing_mini
        if (data != null) {
            ContextActivityUtils.applyLayoutConfig(layoutPlaceholder, data)
            ContextActivityUtils.setPaddingDimens(ownerName, baseDim, miniDim, miniDim, smallDim)
        } else {
            ContextActivityUtils.setPaddingDimens(layoutPlaceholder, miniDim, miniDim, miniDim, miniDim)
            ContextActivityUtils.setPaddingDimens(ownerName, miniDim, miniDim, miniDim, smallDim)
        }
    }

    @Override
    override fun setData(data: ZiaBaseChatBubbleDataInterface?) {
        // A null bind is ignored and keeps the previous data and views. A real bind resets the
        // stepper total because the option views are rebuilt below.
        data ?: return
        bubbleData = data
        stepperCount = 0

        setBaseLayoutParams(data)
        ContextActivityUtils.applyLayoutConfig(
            snippetBackground,
            bubbleData?.baseChatSnippetBubbleConfig?.spacingConfigData
        )
        setLayoutPlaceholderParams(data.layoutPlaceHolderConfig)
        // A header forces centering. Without a header (shouldShowHeader false or null), the owner
        // type's gravity is used, falling back to CENTER when owner or type is missing.
        gravity =
            if (bubbleData?.shouldShowHeader != true) bubbleData?.owner?.ownerType?.gravity
                ?: Gravity.CENTER else Gravity.CENTER

        BaseChatBubbleView.setTimestamp(readStatusTimestamp, bubbleData)
        ContextActivityUtils.setTextData(
            ownerName,
            ZTextData.Companion.create(
                32,
                bubbleData?.owner?.ownerName,
                textColorRes = R.color.sushi_blue_700
            )
        )
        updateOwnerImage()
        BaseChatBubbleView.setReactionIcon(reactionIcon, bubbleData)
        ChatKeyboardHelper.setTitleText(mainTitle, data.mainTitle)

        // Hiding first makes the current visibility GONE, so both branches below take the
        // immediate path of setInteractiveOptionsVisibility and a rebound view never shows the
        // fade.
        interactiveOptions.visibility = GONE

        // The options panel is used only when the options object exists and its visibility flag is
        // true. In that case the last-message flag passed for the background is false, whereas the
        // other branch uses the last-in-collection or last-in-window state.
        if (data.interactiveChildOptions?.visibility == true) {
            setInteractiveOptionsVisibility(VISIBLE)
            BaseChatBubbleView.setBubbleBackground(snippetBackground, context, data, false)
            // Clears views from any earlier bind, since this view may be rebound with new data.
            interactiveOptions.removeAllViews()

            data.interactiveChildOptions?.children?.forEachIndexed { index, interactive ->
                when (interactive.type) {
                    is ZiaNormalInteractiveType -> {
                        val view = NormalInteractiveChildView(
                            bubbleContext,
                            interactiveChildListener = this,
                            data = interactive
                        );
                        interactiveOptions.addView(view)
                    }
                    is ZiaStepperInteractiveType -> {
                        interactiveOptions.addView(
                            StepperInteractiveChildView(
                                bubbleContext,
                                data = interactive, stepperChildListener = this
                            )
                        )
                    }
                    is ZiaCardNonInteractiveType -> {
                        interactiveOptions.addView(
                            CardNonInteractiveChildView(
                                bubbleContext,
                                data = interactive
                            )
                        )
                    }
                    is ZiaRadioInteractiveChildType -> {
                        val view2 = ChatSnippetCallbackHolder(
                            bubbleContext,
                            callback = this
                        )
                        view2.setData(
                            ZiaRadioSelectionSnippetData(
                                snippets = interactive.content?.snippets,
                                buttonData = CollectionUtils.getOrNull(0, interactive.buttonsData),
                                trackingData = interactive
                            )
                        )
                        interactiveOptions.addView(view2)
                    }
                    is ZiaGenericInteractiveChildType -> {
                        interactive.content?.snippets?.forEach {
                            if (it is TextSnippetType3Data) {
                                val view3 =
                                    TextSnippetView(context, textSnippetViewListener = ZiaTextSnippetListener(this));
                                view3.setData(it);
                                view3.setData(it);
                                interactiveOptions.addView(view3)
                            }
                        }
                    }
                }
                // Separators go between options, not after the last. With three children,
                // separators follow index 0 and index 1 only. They are added even when an option
                // produced no view.
                if (index != data.interactiveChildOptions?.children?.size?.minus(
                        1
                    )
                )
                    interactiveOptions.addView(getSeparator())
            }
            // Each button gets the same 12-size top and side margins. Its data object is given the
            // solid type and medium size before binding, so those values are written into the
            // bubble data itself.
            data.buttonsData?.forEach { buttonData ->
                val button = ZButton(bubbleContext)
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                layoutParams.topMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.size_12, bubbleContext)
                layoutParams.leftMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.size_12, bubbleContext)
                layoutParams.rightMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.size_12, bubbleContext)
                button.layoutParams = layoutParams
                buttonData.type = "solid"
                buttonData.size = "medium"
                button.setButtonData(buttonData)
                // Buttons begin disabled; onStepperCountChanged is the only shown code that
                // enables them.
                button.isEnabled = false
                button.setOnClickListener {
                    // The click handler only hides the keyboard, and does so on a later pass of
                    // the panel's message queue.
                    interactiveOptions.post { ChatKeyboardHelper.hideKeyboard(interactiveOptions) }
                }
                interactiveOptions.addView(button)
            }
            // Posted so it runs after the views just added are processed, not during this bind.
            interactiveOptions.post(ZStoryActionRunnable(this, 5))
        } else {
            setInteractiveOptionsVisibility(GONE)
            BaseChatBubbleView.setBubbleBackground(
                snippetBackground, context, data,
                bubbleData?.isLastMessageInCollection == true
                        || bubbleData?.isLastMessageInWindow == true
            )
        }
    }

    /**
     * onInteractiveChildSelected receives either the chosen child data or null when the
     * interaction had no child, always together with the bubble data current at that moment.
     */
    interface InteractionListener : ChatCollectionData.ChatCollectionListener {
        fun onInteractiveChildSelected(childData: Any?, bubbleData: ZiaBaseChatBubbleDataInterface?)
        fun onInteractiveChildUpdated(childData: Any?, bubbleData: ZiaBaseChatBubbleDataInterface?)
    }

    companion object {
        // Once laid out, caps the options to 75% of the screen width, else fits them inside the bubble
        @JvmStatic
        fun applyDeferredWidthInternal(bubbleView: ZiaBaseChatBubbleView) {
            // The width is read from the last layout pass. Before any layout it is 0, which falls
            // into the else branch.
            val deferredWidth = bubbleView.interactiveOptions.width
            // Example: on a 1080 px wide screen the cap is 810 px, so a measured panel of 900 px
            // is set to 810 px wide.
            val maxDefaultWidth = (ChatKeyboardHelper.getScreenWidth(bubbleView.context) * 0.75f).toInt()
            if (deferredWidth > maxDefaultWidth) {
                val updatedMaxWidth =
                    (ChatKeyboardHelper.getScreenWidth(bubbleView.context) * 0.75f).toInt()
                bubbleView.interactiveOptions.layoutParams = LinearLayout.LayoutParams(
                    updatedMaxWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The fourth margin comes from the options layout config's marginBottom when
                // present, else pico. The layout config is applied after the margins.
                ContextActivityUtils.setMarginDimens(
                    bubbleView.interactiveOptions,
                    R.dimen.sushi_spacing_mini,
                    null,
                    R.dimen.sushi_spacing_pico,
                    bubbleView.bubbleData?.interactiveOptionsLayoutConfig?.marginBottom ?: R.dimen.sushi_spacing_pico,
                )
                ContextActivityUtils.applyLayoutConfig(
                    bubbleView.interactiveOptions,
                    bubbleView.bubbleData?.interactiveOptionsLayoutConfig
                )
            } else {
                // Example: a 600 px bubble background with mini and pico spacing of 8 px and 1 px
                // gives a 591 px wide panel. A bubble not yet laid out has width 0, which makes
                // this value negative.
                val maxWidthPx =
                    bubbleView.snippetBackground.width -
                            AtomicInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_mini) -
                            AtomicInitializer.getDimensionPixelSize(
                                R.dimen.sushi_spacing_pico
                            )
                bubbleView.interactiveOptions.layoutParams = LinearLayout.LayoutParams(
                    maxWidthPx,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ContextActivityUtils.setMarginDimens(
                    bubbleView.interactiveOptions,
                    R.dimen.sushi_spacing_mini,
                    null,
                    R.dimen.sushi_spacing_pico,
                    bubbleView.bubbleData?.interactiveOptionsLayoutConfig?.marginBottom ?: R.dimen.sushi_spacing_pico,
                )
                ContextActivityUtils.applyLayoutConfig(
                    bubbleView.interactiveOptions,
                    bubbleView.bubbleData?.interactiveOptionsLayoutConfig
                )
            }
        }
    }

    /**
     * Subtracts the start and end spacing derived from the current bubble data from the
     * background's maximum bubble width. For example, 700 px minus 24 px on each side leaves 652
     * px.
     */
    fun getMaxPlaceholderWidthInPixels(): Int {
        return (snippetBackground.getBubbleMaxWidth(false) - ChatKeyboardHelper.getStartSpacing(
            bubbleData
        )
                - ChatKeyboardHelper.getEndSpacing(bubbleData))
    }
}
