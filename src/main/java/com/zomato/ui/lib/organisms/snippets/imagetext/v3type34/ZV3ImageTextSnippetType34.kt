/*
 * Renders one list snippet from a V3ImageTextSnippetType34Data model. The model drives a title and
 * subtitle block, a tag, a left image, right-side controls, a bottom button, a tooltip strip, a
 * scrolling instruction row, equal-weight bottom items, a switch of icon chips, an optional
 * animated checkbox and an expand/collapse header. The constructor inflates the layout, looks up
 * each child and wires click listeners. Those listeners read currentData when they fire and
 * forward to the optional V3Type34Listener, so rebinding needs no new listeners. setData stores
 * the model first, then rebuilds every section in a fixed order, clearing dynamic containers
 * before refilling them. updateLoadingState can be called later to toggle only the tooltip
 * button's loader.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.application.zomato.R
import com.library.zomato.ordering.watch.tvShowDetailPage.ResourceTransformer
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.data.LoadingPayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.utils.ViewUtils2

class ZV3ImageTextSnippetType34 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3Type34Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBinder<V3ImageTextSnippetType34Data> {

    val bottomSeparator: ZSeparator
    val bottomButton: ZButton
    val rightIcon: ZIconFontTextView
    val subtitle2: ZTextView
    val image: ZRoundedImageView
    val title: StaticTextView
    val topContainer: LinearLayout
    val topContainerRightIcon: ZIconFontTextView
    val mainContainer: ConstraintLayout
    val topContainerTitle: ZTextView
    val subtitle1: ZTextView
    val scrollView: HorizontalScrollView
    val instructionContainer: LinearLayout
    val titleSubtitleContainer: View
    val toolTipContainer: ToolTipBackgroundView
    val toolTipTitle: ZTextView
    val toolTipImage: ZRoundedImageView
    val toolTipButton: ZButtonWithLoader
    val rightButton: ZButton
    val rightTitle: StaticTextView
    val rightGradient: View
    val startGuideLine: Guideline
    val endGuideline: Guideline
    val bottomContainer: LinearLayout
    val checkboxTitle: ZTextView
    val checkBox: ZCheckBox
    val checkBoxLottie: ZLottieAnimationView
    val topContainerLeftImage: ZRoundedImageView
    val switchContainer: LinearLayout
    val strokeWidth = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico, context)
    /**
     * These sizes are resolved to pixels once, from the constructor's context.
     * subtitleBorderRadius rounds the tag background, radiusDefault is the tooltip corner
     * fallback, baseMargin spaces the instruction items and colorTransparent is the gradient's
     * fading end.
     */
    val subtitleBorderRadius = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context)
    val radiusDefault = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra, context)
    val baseMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini, context)
    val colorTransparent = ThemeUtils.getColor(
        context,
        R.color.color_transparent
    )
    /**
     * Holds the model from the last setData call, including null. Listeners, the loader and the
     * checkbox helpers read it when they run instead of capturing a copy. setData and
     * updateLoadingState write isCollapsed and isLoading back into it, so the same object carries
     * UI state across rebinds.
     */
    var currentData: V3ImageTextSnippetType34Data? = null

    /**
     * The same radius is used for all eight corner values of the switch background, for its ripple
     * and for every switch chip, so the chips and the container share one curvature.
     */
    private val switchCornerRadius = resources.getDimensionPixelOffset(
        R.dimen.sushi_spacing_loose
    ).toFloat()

    init {
        orientation = VERTICAL
        // inflate attaches the layout directly under this LinearLayout, so each findViewById that
        // follows resolves against it; none of the lookups can run before this call.
        inflate(context, R.layout.layout_v3_image_text_snippet_type34, this)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomButton = findViewById(R.id.bottom_button)
        title = findViewById(R.id.title)
        topContainerTitle = findViewById(R.id.tv_title_top_container)
        topContainerLeftImage = findViewById(R.id.image_top_container)
        rightIcon = findViewById(R.id.right_icon)
        topContainerRightIcon = findViewById(R.id.right_icon_top_container)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        image = findViewById(R.id.image)
        topContainer = findViewById(R.id.top_container)
        mainContainer = findViewById(R.id.main_container)
        scrollView = findViewById(R.id.scroll_view)
        instructionContainer = findViewById(R.id.instructions_container)
        toolTipContainer = findViewById(R.id.tool_tip_container)
        toolTipTitle = findViewById(R.id.tooltip_title)
        toolTipImage = findViewById(R.id.tooltip_image)
        toolTipButton = findViewById(R.id.tooltip_button)
        rightButton = findViewById(R.id.right_button)
        rightTitle = findViewById(R.id.right_title)
        rightGradient = findViewById(R.id.right_gradient)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        switchContainer = findViewById(R.id.switch_container)
        startGuideLine = findViewById(R.id.start_guideline)
        endGuideline = findViewById(R.id.end_guideline)
        bottomContainer = findViewById(R.id.bottom_container)
        checkboxTitle = findViewById(R.id.checkbox_title)
        checkBox = findViewById(R.id.checkbox)
        checkBoxLottie = findViewById(R.id.checkbox_lottie)
        // Whether the checkbox animation ends normally or is cancelled, showCheckBoxAfterAnimation
        // swaps the Lottie overlay for the real checkbox and calls
        // setShownPureVegFleetCheckboxAnimation(true).
        checkBoxLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                showCheckBoxAfterAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                showCheckBoxAfterAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Full width and wrap-content height; a parent that supplies its own params when adding
        // this view replaces these.
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        topContainer?.run {
            // setOnClickWithTracking receives a lambda that yields currentData, or a part of it as
            // in the calls below, together with the click action. Both lambdas read currentData
            // when invoked, so they see whatever was bound last.
            ContextActivityUtils.setOnClickWithTracking(topContainer, {
                currentData
            }) {
                interaction?.onTopContainerClicked(currentData)
            }
        }

        rightIcon?.run {
            ContextActivityUtils.setOnClickWithTracking(rightIcon, {
                currentData
            }) {
                interaction?.onRightIconClicked(currentData)
            }
        }

        // The root click uses a plain listener with no tracking lambda. Child views that have
        // their own click listeners consume their taps before this one.
        setOnClickListener {
            interaction?.onMainContainerClicked(currentData)
        }

        // For the two buttons, the tracking lambda yields only the button model, not the whole
        // snippet data.
        ContextActivityUtils.setOnClickWithTracking(bottomButton, {
            currentData?.button
        }) {
            interaction?.onBottomButtonClicked(currentData)
        }

        ContextActivityUtils.setOnClickWithTracking(rightButton, {
            currentData?.rightButton
        }) {
            interaction?.onRightButtonClicked(currentData)
        }

        // A tap on the switch container goes to onSwitchContainerClicked. Each switch chip that
        // setData adds gets its own listener, which calls onSwitchItemClicked.
        switchContainer?.setOnClickListener {
            interaction?.onSwitchContainerClicked(currentData)
        }
        toolTipButton?.run {
            ContextActivityUtils.setOnClickWithTracking(toolTipButton, {
                currentData?.bottomToolTipData?.rightButtonData
            }) {
                interaction?.onTooltipButtonClicked(currentData)
            }
        }

        toolTipContainer.setOnClickListener {
            interaction?.onTooltipContainerClicked(currentData)
        }

        // The loader's look is fixed once here. Its color comes from a ColorData. The progress bar
        // inside the tooltip button is then found by id, and its existing layout params are set to
        // dimen_16 in both directions. If that id is absent, the resize block is skipped.
        toolTipButton.setProgressBarColor(
            ColorData(
                "theme",
                "500"
            )
        )
        toolTipButton.findViewById<ProgressBar>(R.id.progressBar)
            ?.run {
                layoutParams?.apply {
                    width = resources.getDimensionPixelOffset(
                        R.dimen.dimen_16
                    )
                    height = resources.getDimensionPixelOffset(
                        R.dimen.dimen_16
                    )
                }
            }

        // The background is resolved from a color token, not from a fixed color resource.
        setBackgroundColor(ContextActivityUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
    }

    /**
     * Collapsed shows the icon turned 180 degrees; expanded or null shows it at 0. It reads
     * currentData, so it must run after setData has settled isCollapsed.
     */
    private fun setInitialIconRotation(view: ZIconFontTextView) {
        val rotationAngle = if (currentData?.isCollapsed == true) 180f else 0f
        view.rotation = rotationAngle
    }

    /**
     * isLoading is written into the model even when the tooltip button is hidden, but the loader
     * is toggled only on a visible button. Example: a true payload with the button GONE stores
     * true, and the next setData replays it through this method. With no model bound, nothing is
     * stored and showLoader(false) runs if the button is visible.
     */
    fun updateLoadingState(payload: LoadingPayload) {
        // Update the dataModel with the new loading state
        currentData?.isLoading = payload.isLoading
        if (toolTipButton.visibility == View.VISIBLE) {
            toolTipButton.showLoader(currentData?.isLoading == true)
        }
    }

    /**
     * jumpDrawablesToCurrentState snaps the checkbox's check drawable to its final state, so it
     * does not animate the check again as it appears. The Lottie overlay is then removed and the
     * listener is told the animation has been shown.
     */
    fun showCheckBoxAfterAnimation() {
        checkBox.jumpDrawablesToCurrentState()
        checkBox.visibility = View.VISIBLE
        checkBoxLottie.visibility = View.GONE
        interaction?.setShownPureVegFleetCheckboxAnimation(true)
    }

    /**
     * Does nothing while the Lottie view is already animating, so repeated binds do not restart
     * it. With animation data, the view is shown at frame 0, loading starts and playback is
     * requested. Without animation data, the Lottie view is hidden and the method returns before
     * playAnimation.
     */
    fun playCheckBoxLottie() {
        if (!checkBoxLottie.isAnimating()) {
            val animationData = currentData?.checkBoxData?.animationData
            if (animationData != null) {
                checkBoxLottie.visibility = View.VISIBLE
                checkBoxLottie.setFrame(0)
                // The composition arrives asynchronously through the listeners in
                // setLottieWithFailureListener. playAnimation below is called right after the load
                // starts, not when it completes.
                setLottieWithFailureListener(animationData.url)
            } else {
                checkBoxLottie.visibility = View.GONE
                return
            }
            checkBoxLottie.playAnimation()
        }
    }

    /**
     * Loads the composition from the url. On success it is handed to checkBoxLottie; on failure
     * the Lottie view is hidden and the checkbox shown. Unlike showCheckBoxAfterAnimation, the
     * failure path does not call setShownPureVegFleetCheckboxAnimation.
     */
    private fun setLottieWithFailureListener(lottieUrl: String?) {
        val composition =
            LottieCompositionFactory.fromUrl(checkBoxLottie.context, lottieUrl)
        val successListener = LottieListener<LottieComposition> { result ->
            checkBoxLottie.setComposition(result)
        }
        val failureListener = LottieListener<Throwable> {
            checkBoxLottie.visibility = View.GONE
            checkBox.visibility = View.VISIBLE
        }
        composition.addFailureListener(failureListener)
        composition.addListener(successListener)
    }

    /**
     * Has two rendering paths. The first runs when both the button color and the suffix icon color
     * are set and not equal (compared with equals): text and icons are composed manually, so the
     * suffix icon keeps its own color. Otherwise setButtonData applies the model, and only the
     * compound drawable tint is overridden.
     */
    fun updateBottomButton() {
        if (currentData?.button?.color != null
            && currentData?.button?.suffixIcon?.color != null
            && currentData?.button?.color != currentData?.button?.suffixIcon?.color
        ) {
            // Any color that does not resolve falls back to sushi_grey_700, for both text and
            // icon. The text size derived from button.size is computed again and passed twice:
            // once as a plain value and once inside the float array beside the icon color array.
            ContextActivityUtils.setButtonTextWithIcons(
                bottomButton,
                currentData?.button?.text,
                ContextActivityUtils.getColorFromData(context, currentData?.button?.color)
                    ?: context.resources.getColor(R.color.sushi_grey_700),
                currentData?.button?.suffixIcon?.code,
                currentData?.button?.prefixIcon?.code,
                ContextActivityUtils.getTextSizeForType(bottomButton, ContextActivityUtils.getTextTypeForButtonSize(currentData?.button?.size)),
                false,
                intArrayOf(ContextActivityUtils.getColorFromData(context, currentData?.button?.suffixIcon?.color) ?: context.resources.getColor(R.color.sushi_grey_700)),
                floatArrayOf(ContextActivityUtils.getTextSizeForType(bottomButton, ContextActivityUtils.getTextTypeForButtonSize(currentData?.button?.size)))
            )
            // After composing the text, this path sets the button color and the pixel text size
            // again and makes the button visible, because it never calls setButtonData.
            bottomButton.apply {
                setButtonColor(
                    ContextActivityUtils.getColorFromData(context, currentData?.button?.color) ?:
                    context.resources.getColor(R.color.sushi_grey_700)
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextActivityUtils.getTextSizeForType(bottomButton, ContextActivityUtils.getTextTypeForButtonSize(currentData?.button?.size)))
                visibility = View.VISIBLE
            }
        } else {
            bottomButton.setButtonData(
                currentData?.button,
                R.dimen.dimen_0
            )
            // suffixIconColor holds the suffix icon's color, or the prefix icon's color when there
            // is no suffix icon. The tint then resolves from that color, then the button color,
            // then -1 as the raw int. Example: with a null suffixIcon and a set prefix color, the
            // prefix color tints every compound drawable.
            val suffixIconColor = if (currentData?.button?.suffixIcon != null) {
                currentData?.button?.suffixIcon?.color
            } else {
                currentData?.button?.prefixIcon?.color
            }
            val suffixIconColorInt =
                suffixIconColor?.let { ContextActivityUtils.getColorFromData(context, it) } ?: ContextActivityUtils.getColorFromData(context, currentData?.button?.color) ?: -1
            bottomButton.setCompoundDrawableTintList(ColorStateList.valueOf(suffixIconColorInt))
        }
    }

    /**
     * Prepares the Lottie overlay and is called before setupCheckBox. animate=false, a null or
     * empty url, or an unchecked state all show the plain checkbox and its title and hide the
     * overlay. Only a checked box that is animating with a url gives the overlay a rounded
     * theme-tinted background with a sushi_grey_200 stroke. Its visibility is then left for
     * playCheckBoxLottie to set.
     */
    fun updateCheckBoxLottie(animate: Boolean, isChecked: Boolean) {
        val lottieView = checkBoxLottie
        val checkBoxTitle = checkboxTitle
        val checkBox = checkBox

        if (animate) {
            val lottieUrl = currentData?.checkBoxData?.animationData?.url
            if (lottieUrl.isNullOrEmpty() || !isChecked) {
                checkBox.visibility = View.VISIBLE
                checkBoxTitle.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
            } else {
                currentData?.checkBoxData?.let {
                    val fillColor = ThemeUtils.getThemeAttrColor(R.attr.themeColor050, context)
                    val radius = context.resources.getDimension(R.dimen.sushi_spacing_nano)
                    val stroke = resources.getColor(R.color.sushi_grey_200)
                    // This local shadows the class-level strokeWidth. It reads the same dimension
                    // as a float and converts it with toInt.
                    val strokeWidth =
                        context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()
                    ContextActivityUtils.setRoundedBackground(
                        checkBoxLottie,
                        fillColor,
                        radius,
                        stroke,
                        strokeWidth,
                        null
                    )
                } ?: run {
                    checkBox.visibility = View.GONE
                    checkBoxTitle.visibility = View.GONE
                    lottieView.visibility = View.GONE
                }
            }
        } else {
            lottieView.visibility = View.GONE
            checkBox.visibility = View.VISIBLE
            checkBoxTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the checkbox when checkBoxData exists and hides all three views otherwise. The title
     * text and checked state are applied on every call. A checked box with animate=true starts the
     * Lottie overlay. Taps on the overlay call performClick on the checkbox, so they toggle it
     * like a direct tap.
     */
    fun setupCheckBox(animate: Boolean, isChecked: Boolean) {
        val lottieView = checkBoxLottie
        val checkBoxTitle = checkboxTitle
        val checkBox = checkBox

        currentData?.checkBoxData?.let { checkBoxData ->
            checkBox.visibility = View.VISIBLE
            checkBoxTitle.visibility = View.VISIBLE

            val text = currentData?.checkBoxData?.text
            ContextActivityUtils.setTextData(
                checkboxTitle,
                ZTextData.Companion.create(
                    12,
                    text,
                    textColorRes = R.color.sushi_grey_600
                )
            )

            // The listener is detached while isChecked is set, so restoring state from the model
            // does not fire onCheckboxCheckedChanged; only later toggles reach it.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = isChecked
            checkBox.setOnCheckedChangeListener(checkedChangeListener)

            if (isChecked && animate) {
                playCheckBoxLottie()
            }

            // A tap on the title goes to onCheckboxTextClicked and does not toggle the checkbox.
            checkBoxTitle.setOnClickListener {
                interaction?.onCheckboxTextClicked(currentData)
            }

            lottieView.setOnClickListener {
                checkBox.performClick()
            }

            // The checkbox stays visible only when an impression tracker is available
            AtomicInitializer.provider?.getTrackingProvider()?.let { trackingData ->
                trackingData.trackImpression(checkBoxData)
            }
        } ?: run {
            lottieView.visibility = View.GONE
            checkBox.visibility = View.GONE
            checkBoxTitle.visibility = View.GONE
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so this listener is assigned
     * after the init block. It is only used from setupCheckBox, which runs after construction.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        interaction?.onCheckboxCheckedChanged(currentData, isChecked)
    }

    /**
     * Picks the collapsed or the expanded title from expandCollapseConfig. When isCollapsed is
     * null, neither branch runs and the previous text stays. setData gives isCollapsed a non-null
     * value before calling this.
     */
    fun updateExpandCollapseTitle() {
        val isCollapsed = currentData?.isCollapsed == true

        topContainerTitle.apply {
            if (isCollapsed) {
                ContextActivityUtils.setTextData(
                    this,
                    ZTextData.Companion.create(
                        13,
                        currentData?.expandCollapseConfig?.collapsedStateTitle,
                        textColorRes = R.color.sushi_grey_800
                    )
                )
            } else if (currentData?.isCollapsed == false) {
                ContextActivityUtils.setTextData(
                    this,
                    ZTextData.Companion.create(
                        13,
                        currentData?.expandCollapseConfig?.expandStateTitle,
                        textColorRes = R.color.sushi_grey_800
                    )
                )
            }
        }
    }

    /**
     * Order matters here. currentData is replaced before the null check, so setData(null) clears
     * the model for listeners but leaves the views showing the previous content.
     * updateBottomButton runs before the post-layout pass that may restyle the button. The
     * collapse state is settled before updateExpandCollapseTitle and the icon rotation read it.
     */
    override fun setData(data: V3ImageTextSnippetType34Data?) {
        currentData = data
        if (data == null) return

        // The title's suffix-icon flag is true only when titleData's suffix icon code is
        // non-empty.
        title.run {
            StaticTextViewUtils.setTextType(this, 13)
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.Companion.create(
                    13,
                    currentData?.titleData,
                    textColorRes = R.color.sushi_grey_800
                ),
                hasSuffixIcon = currentData?.titleData?.suffixIcon?.code.isNullOrEmpty().not()
            )
        }

        subtitle2?.run {
            ContextActivityUtils.setTextData(
                this,
                ZTextData.Companion.create(
                    12,
                    currentData?.subtitleData,
                    textColorRes = R.color.sushi_grey_600
                )
            )
        }

        val tagData = currentData?.tagData
        val tagText = tagData?.tagText?.text
        // The tag is hidden when its text is null or empty. Otherwise its background uses
        // tagColorData, falling back to sushi_blue_100, with subtitleBorderRadius corners.
        if (tagText.isNullOrEmpty()) {
            subtitle1?.visibility = View.GONE
        } else {
            val color = ContextActivityUtils.getColorFromData(context, currentData?.tagData?.tagColorData) ?: ContextCompat.getColor(context, R.color.sushi_blue_100)
            subtitle1?.run {
                ContextActivityUtils.setTextData(
                    this,
                    ZTextData.Companion.create(
                        22,
                        currentData?.tagData?.tagText,
                        textColorRes = R.color.sushi_blue_500
                    )
                )
            }
            ContextActivityUtils.setRoundedBackground(subtitleBorderRadius.toFloat(), color, subtitle1)
        }

        image?.run {
            ContextActivityUtils.setImageData(image, currentData?.leftImage, 1f)
        }

        // topMargin holds a dimension resource id: sushi_spacing_macro when the left image is
        // visible after binding, sushi_spacing_femto otherwise. It is compared in pixels with the
        // container's current marginStart and applied only when they differ. Repeated binds with
        // the same image state therefore skip the margin update.
        var topMargin = R.dimen.sushi_spacing_macro
        if (image?.visibility != View.VISIBLE) {
            topMargin = R.dimen.sushi_spacing_femto
        }
        val currentStartMargin =
            if (titleSubtitleContainer.layoutParams is ViewGroup.MarginLayoutParams) {
                (titleSubtitleContainer.layoutParams as ViewGroup.MarginLayoutParams).marginStart
            } else {
                0
            }
        val expectedStartMargin = resources.getDimensionPixelOffset(topMargin)
        if (currentStartMargin != expectedStartMargin) {
            ContextActivityUtils.setMarginDimens(titleSubtitleContainer, topMargin)
        }

        rightIcon?.run {
            ContextActivityUtils.setIconData(
                rightIcon,
                currentData?.rightIcon
            )
        }

        rightTitle?.run {
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.Companion.create(
                    12,
                    currentData?.rightTitleData,
                    textColorAttr = R.attr.color_text_secondary
                )
            )
        }

        // The separator is shown exactly when the bottomSeparator config is non-null, and it is
        // styled from that config.
        val bottomSeparatorConfig = data.bottomSeparator
        bottomSeparator.run {
            if (bottomSeparatorConfig != null) {
                visibility = View.VISIBLE
                ContextActivityUtils.setSeparatorConfig(this@run, data.bottomSeparator)
            } else {
                visibility = View.GONE
            }
        }

        rightButton?.setButtonData(currentData?.rightButton, R.dimen.dimen_0)

        // This first pass styles the bottom button right away. The post-layout block below may
        // then replace its text with an ellipsized, underlined version, or run updateBottomButton
        // again.
        updateBottomButton()

        bottomButton?.run {
            // Runs after the button has been laid out, so its width is measured. For type
            // underline or underlined, the text is markdown-parsed when isMarkdown == 1, cut with
            // an end ellipsis to the inner width, then underlined. Example: a 320 px width with 16
            // px padding on each side leaves 288 px for the text. Any other type resets to
            // multi-line and re-runs the normal styling.
            ContextActivityUtils.runAfterLayout(bottomButton) {
                if (currentData?.button?.type == "underline" ||
                    currentData?.button?.type == "underlined"
                ) {
                    // Single-line mode is set before the text, so the ellipsized string is laid
                    // out on one line.
                    isSingleLine = true

                    // Calculate the width of the bottomButton
                    val width = bottomButton.width - bottomButton.paddingLeft - bottomButton.paddingRight

                    // Check if text is markdown and apply it
                    val text = (if (currentData?.button?.isMarkdown == 1) {
                        ContextActivityUtils.getMarkdownText(context, currentData?.button?.text, null, 1)
                    } else {
                        currentData?.button?.text
                    })

                    // Ellipsize the text
                    val ellipsizedText = TextUtils.ellipsize(
                        text,
                        bottomButton.paint,
                        width.toFloat(),
                        TextUtils.TruncateAt.END
                    )

                    // Set the ellipsized text and style to the bottom button
                    bottomButton.text = ContextActivityUtils.getUnderlinedText(
                        context,
                        ellipsizedText.toString(),
                        currentData?.button?.underlineData
                    )
                } else {
                    isSingleLine = false
                    updateBottomButton()
                }
            }
        }

        // Without bottomToolTipData the tooltip strip is hidden. Otherwise its title, image and
        // button are bound, and the loader state is replayed from currentData.isLoading, with null
        // counting as false. The colors fall back to sushi_yellow_050 for the fill and
        // sushi_yellow_300 for the border, and an impression is reported once per tooltip model.
        if (currentData?.bottomToolTipData == null) {
            toolTipContainer?.visibility = View.GONE
        } else {
            toolTipContainer?.visibility = View.VISIBLE

            toolTipTitle?.run {
                ContextActivityUtils.setTextData(
                    this,
                    ZTextData.Companion.create(
                        12,
                        currentData?.bottomToolTipData?.titleData,
                        textColorRes = R.color.sushi_yellow_700
                    )
                )
            }

            toolTipImage?.run {
                ContextActivityUtils.setImageData(toolTipImage, currentData?.bottomToolTipData?.leftImage, 1f)
            }

            toolTipButton?.run {
                currentData?.bottomToolTipData?.rightButtonData.let {
                    toolTipButton.setButtonData(it)
                }
            }

            // Replaying the stored loading flag keeps a loader that updateLoadingState turned on
            // visible across rebinds.
            val isLoading = if (this.currentData?.isLoading == true) true else false
            updateLoadingState(LoadingPayload(isLoading))

            val bgColor = toolTipContainer?.context?.let {
                ContextActivityUtils.getColorFromData(
                    it,
                    currentData?.bottomToolTipData?.bgColor
                )
            } ?: ContextCompat.getColor(context, R.color.sushi_yellow_050)
            val borderColor = toolTipContainer?.context?.let {
                ContextActivityUtils.getColorFromData(
                    it,
                    currentData?.bottomToolTipData?.borderColorData
                )
            } ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)
            // bottomRadius is converted with toInt, so a fractional value such as 12.7 gives 12.
            // It is only used when horizontalPadding is null; with padding, both corner arguments
            // use radiusDefault.
            val radius = if (this.currentData?.bottomRadius != null) {
                this.currentData?.bottomRadius!!.toInt()
            } else {
                radiusDefault
            }
            val anchorAlignment = currentData?.bottomToolTipData?.anchorAlignment

            // Without horizontalPadding, the start and end padding are reset to 0, so padding from
            // an earlier bind does not persist. With it, both sides get the same value from
            // ResourceTransformer.toDimenValue.
            if (currentData?.bottomToolTipData?.horizontalPadding == null) {
                ContextActivityUtils.setPaddings(
                    toolTipContainer,
                    0,
                    end = 0
                )
                toolTipContainer.updateBackground(
                    borderColor, bgColor, radius,
                    null, anchorAlignment
                )
            } else {
                ContextActivityUtils.setPaddings(
                    toolTipContainer,
                    currentData?.bottomToolTipData?.horizontalPadding?.let { ResourceTransformer.toDimenValue(it) },
                    end = currentData?.bottomToolTipData?.horizontalPadding?.let { ResourceTransformer.toDimenValue(it) }
                )
                toolTipContainer.updateBackground(
                    borderColor, bgColor, radiusDefault,
                    radiusDefault, anchorAlignment
                )
            }

            // isTracked lives on the tooltip model and is set before reporting, so a given tooltip
            // object is reported at most once across rebinds. A new model object starts untracked.
            currentData?.bottomToolTipData?.let {
                if (!it.isTracked) {
                    it.isTracked = true
                    AtomicInitializer.provider?.getTrackingProvider()?.let { trackingData ->
                        trackingData.trackImpression(currentData?.bottomToolTipData)
                    }
                }
            }
        }


        // The instruction views are rebuilt on every bind. All children are removed first, so
        // items never pile up. A null or empty subtitleItemsData hides the scroll view, the
        // gradient and the container together.
        instructionContainer?.run {
            removeAllViews()
            val items = currentData?.subtitleItemsData
            if (items == null || items.isEmpty()) {
                scrollView?.visibility = View.GONE
                rightGradient?.visibility = View.GONE
                visibility = View.GONE
            } else {
                scrollView?.visibility = View.VISIBLE
                visibility = View.VISIBLE
                rightGradient.visibility = View.VISIBLE

                // Each item adds two children in order, an icon and then its text, so the row
                // reads icon, text, icon, text.
                currentData?.subtitleItemsData?.let { itemData ->
                    itemData.forEach { data ->
                        instructionContainer.addView(ZIconFontTextView(instructionContainer.context).apply {
                            ContextActivityUtils.setIconData(this, data.iconData)
                        })
                        instructionContainer.addView(ZTextView(instructionContainer.context).apply {
                            ContextActivityUtils.setTextData(
                                this,
                                ZTextData.Companion.create(
                                    12,
                                    data.title,
                                    textColorRes = R.color.sushi_grey_700,
                                ),
                            )
                            // Only the text gets margins: baseMargin before it and twice
                            // baseMargin after it. Example: with an 8 px baseMargin, the text sits
                            // 8 px from its icon and 16 px before the next icon.
                            val params =
                                LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT
                                )
                            params.marginStart = baseMargin
                            params.marginEnd = baseMargin * 2
                            layoutParams = params
                        })
                    }
                }

                // The gradient runs from the primary surface color on the right to transparent on
                // the left, fading the right edge of the scrolling row.
                rightGradient?.run {
                    background = GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        intArrayOf(
                            ContextActivityUtils.getColorFromAttr(R.attr.color_surface_primary, this@ZV3ImageTextSnippetType34.context),
                            colorTransparent
                        )
                    )
                }
            }
        }

        // The layoutConfigData margins are dimension resource ids, resolved to pixels; a missing
        // value gives 0. They position the start and end guidelines, which offset the constrained
        // content from both edges.
        val marginStart = currentData?.layoutConfigData?.marginStart?.let {
            context.resources.getDimensionPixelSize(it)
        } ?: 0

        val marginEnd = currentData?.layoutConfigData?.marginEnd?.let {
            context.resources.getDimensionPixelSize(it)
        } ?: 0

        endGuideline.setGuidelineEnd(marginEnd)
        startGuideLine.setGuidelineBegin(marginStart)

        // Bottom items are recreated on every bind. The first item (index 0, where index + 1 > 1
        // is false) gets only an end margin of sushi_spacing_mini. Later items get the default
        // setMarginDimens with the same dimension. Each item gets layout weight 1f after it is
        // added, so all items carry equal weight. The container is hidden when the list is null or
        // empty.
        bottomContainer?.run {
            removeAllViews()

            val bottomContainerItems = currentData?.bottomContainerItems ?: emptyList()
            if (bottomContainerItems.isNotEmpty()) {

                bottomContainerItems.forEachIndexed { index, item ->
                    val container = V3ImageTextType34BottomContainerItemView(
                        context = context,
                        interaction = interaction
                    )

                    // Each item view is given this snippet's interaction, so its callbacks reach
                    // the same listener.
                    container.setData(item)

                    container.run {
                        val margin = index + 1 > 1
                        if (margin) {
                            ContextActivityUtils.setMarginDimens(container, R.dimen.sushi_spacing_mini)
                        } else {
                            ContextActivityUtils.setMarginDimens(container, end = R.dimen.sushi_spacing_mini)
                        }
                    }
                    bottomContainer.addView(container)
                    ContextActivityUtils.setLayoutWeight(container, 1f)
                }

                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // The switch is rebuilt on every bind. It is hidden when switchData is null, and also when
        // its items are null or empty, the case in which isItemsAvailable is true. Otherwise its
        // background is reset and then given rounded corners, a sushi_spacing_pico border and a
        // ripple.
        switchContainer?.run {
            removeAllViews()
            val switchData = currentData?.switchData

            val items = switchData?.items
            if (switchData == null) {
                visibility = View.GONE
            } else {

                visibility = View.VISIBLE
                ViewUtils2.resetBackground(this)
                val isItemsAvailable = items == null || items.isEmpty()
                if (isItemsAvailable) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE

                    val bgColor = context?.let {
                        ContextActivityUtils.getColorFromData(it, switchData.bgColor)
                    } ?: this.resources.getColor(R.color.color_transparent)
                    val borderColor = context?.let {
                        ContextActivityUtils.getColorFromData(it, switchData.borderColor)
                    } ?: this.resources.getColor(R.color.sushi_grey_200)
                    val radiusBorder =
                        this.resources.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_pico
                        )

                    // The eight floats are the x and y radii of the four corners, all equal to
                    // switchCornerRadius.
                    ContextActivityUtils.setRoundedBackground(
                        switchContainer, bgColor,
                        floatArrayOf(
                            switchCornerRadius, switchCornerRadius,
                            switchCornerRadius, switchCornerRadius, switchCornerRadius,
                            switchCornerRadius, switchCornerRadius, switchCornerRadius
                        ), borderColor, radiusBorder, null, null
                    )
                    ViewUtils2.setRippleEffect(this, R.color.sushi_grey_050, switchCornerRadius, null)

                    items?.forEachIndexed { index, item ->
                        val icon = ZIconFontTextView(context!!)
                        icon.layoutParams =
                            LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )
                        icon.gravity = Gravity.CENTER
                        ContextActivityUtils.setPaddingDimens(
                            icon, R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini
                        )
                        // Applied items use the selected icon and background, with sushi_grey_900
                        // as the fallback color. Other items use the default icon and background,
                        // with transparent as the fallback. Every chip gets rounded corners and
                        // mini padding on all sides, and chips after the first also get dimen_5
                        // margins.
                        if (item.isApplied == true) {
                            val selectedBgColor = context?.let {
                                ContextActivityUtils.getColorFromData(
                                    it,
                                    item.colorConfig?.selectedBgColor
                                )
                            } ?: this.resources.getColor(R.color.sushi_grey_900)

                            ContextActivityUtils.setIconData(icon, item.prefixIconConfig?.selectedPrefixIcon)
                            ContextActivityUtils.setRoundedBackground(switchCornerRadius, selectedBgColor, icon)
                        } else {
                            val defaultBgColor = context.let {
                                ContextActivityUtils.getColorFromData(
                                    it,
                                    item.colorConfig?.defaultBgColor
                                )
                            } ?: this.resources.getColor(R.color.color_transparent)

                            ContextActivityUtils.setIconData(icon, item.prefixIconConfig?.defaultPrefixIcon)
                            ContextActivityUtils.setRoundedBackground(switchCornerRadius, defaultBgColor, icon)
                        }
                        if (index != 0) {
                            ContextActivityUtils.setMarginDimens(icon, R.dimen.dimen_5)
                        }

                        // An impression is reported for every switch item on every bind, without
                        // the isTracked flag that the tooltip uses.
                        AtomicInitializer.provider?.getTrackingProvider()?.let { trackingData ->
                            trackingData.trackImpression(item)
                        }
                        addView(icon)
                        // Each chip's click passes its own item, captured for that iteration, to
                        // onSwitchItemClicked.
                        ContextActivityUtils.setOnClickWithTracking(icon, {
                            item
                        }) {
                            interaction?.onSwitchItemClicked(item)
                        }
                    }
                }
            }
        }

        // The checkbox section appears only when the checkBoxData text is non-empty. The animated
        // path runs only when the listener returns false from
        // haveShownPureVegFleetCheckboxAnimation. A null interaction yields null, which is not
        // false, so it takes the plain path. Example: a first bind with a checked box and a url
        // shows the overlay and plays it. If the listener keeps the flag set once the animation
        // ends, later binds show the plain checkbox.
        val isChecked = currentData?.checkBoxData?.isChecked ?: false
        if (!currentData?.checkBoxData?.text?.text.isNullOrEmpty()) {
            if (interaction?.haveShownPureVegFleetCheckboxAnimation() == false) {
                updateCheckBoxLottie(true, isChecked)
                setupCheckBox(true, isChecked)
            } else {
                updateCheckBoxLottie(false, isChecked)
                setupCheckBox(false, isChecked)
            }
        } else {
            checkboxTitle.visibility = View.GONE
            checkBox.visibility = View.GONE
            checkBoxLottie.visibility = View.GONE
        }

        // The expand/collapse header runs only when expandCollapseConfig is present. Without it,
        // the main container is shown and the header is hidden.
        val isCollapsed = currentData?.expandCollapseConfig

        if (isCollapsed != null) {
            val expandCollapseConfig = currentData?.expandCollapseConfig

            val topContainerRightIcon: ZIconFontTextView = topContainerRightIcon

            if (expandCollapseConfig == null) {
                topContainer?.visibility = View.GONE
            } else {
                // isCollapsed sticks once it is true. A true value stays true, while false or null
                // is replaced by the config's isCollapsed, defaulting to false. Example: model
                // false and config true gives true, and a later rebind of the same model keeps
                // true even if the config turns false.
                currentData?.run {
                    this.isCollapsed = if (this.isCollapsed != true) {
                        currentData?.expandCollapseConfig?.isCollapsed ?: false
                    } else {
                        true
                    }
                }
                topContainer?.visibility =
                    if (currentData?.expandCollapseConfig != null) View.VISIBLE else View.GONE
                // The header title type is set before updateExpandCollapseTitle binds the
                // collapsed or expanded text.
                topContainerTitle?.setTextViewType(13)

                updateExpandCollapseTitle()

                // The left image is sized to sushi_spacing_extra in both dimensions before its
                // data is bound.
                ContextActivityUtils.setImageDimensions(
                    topContainerLeftImage,
                    currentData?.expandCollapseConfig?.leftImage,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra
                )

                topContainerLeftImage?.run {
                    ContextActivityUtils.setImageData(topContainerLeftImage, currentData?.expandCollapseConfig?.leftImage, 1f)
                }
                // The right icon always gets the same fixed code and color; only its rotation
                // reflects the collapse state.
                ContextActivityUtils.setZIconData(
                    topContainerRightIcon,
                    ZIconData.Companion.create(
                        IconData(
                            code = "e824",
                            color = ColorData("grey", "500")
                        )
                    )
                )
            }

            // Set the initial rotation of the topContainerRightIcon based on the collapsed state
            setInitialIconRotation(topContainerRightIcon)
            // Collapsed hides the main content under the header; expanded or unset shows it.
            mainContainer?.visibility =
                if (currentData?.isCollapsed == true) View.GONE else View.VISIBLE

        } else {
            mainContainer?.visibility = View.VISIBLE
            topContainer?.visibility = View.GONE
        }
    }
}
