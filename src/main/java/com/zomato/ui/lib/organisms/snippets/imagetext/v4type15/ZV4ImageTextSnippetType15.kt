/*
 * Binds a V4ImageTextSnippetDataType15 model into an inflated snippet layout with three parts: a
 * left image box, a middle text block with a bottom button and tag, and a right tag. The init
 * block inflates the layout, caches the child views and attaches click handlers. Those handlers
 * read the public `data` field only when a click happens, so they always act on whatever setData
 * stored last. setData stores the model, then fills the left part, the middle part and the tags.
 * The companion `bindText` extension styles every text view the same way.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3Type31ClickListener
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.ViewUtils

/**
 * Clicks reach `interaction` through ZV4ImageTextSnippetType15ClickListener; when `interaction` is
 * null, those clicks do nothing.
 */
class ZV4ImageTextSnippetType15 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: V4Type15Listener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBinder<V4ImageTextSnippetDataType15> {
    private val image: ZRoundedImageView
    private val title: StaticTextView
    private val subtitle1: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle3: StaticTextView
    private val rightTag: ZImageTagView
    private val bottomTag: ZTag
    private val leftContainer: FrameLayout
    private val bottomButton: ZButton
    private val middleContainer: ConstraintLayout
    private val spacing = ContextActivityUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)

    init {
        // Inflating with `this` as root attaches the children directly to this layout, and it must
        // run before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_15, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        rightTag = findViewById(R.id.right_tag)
        bottomTag = findViewById(R.id.bottom_tag)
        leftContainer = findViewById(R.id.layout_image)
        bottomButton = findViewById(R.id.bottom_button)
        middleContainer = findViewById(R.id.middle_container)
        // Kind 0 makes a click anywhere on the snippet report the top-level clickAction.
        setOnClickListener(ZV4ImageTextSnippetType15ClickListener(this, 0))
        bottomTag?.let {
            // The lambda fetches the tracked item at click time from the current `data`, so it
            // yields null until setData has run.
            ContextActivityUtils.setOnClickWithTracking(
                it, { data?.middleContainer?.bottomTag }, V3Type31ClickListener(this, 21)
            )
        }
        ContextActivityUtils.setOnClickWithTracking(
            rightTag, { data?.rightContainer?.rightTag }, V3Type82ClickListener(this, 23)
        )
        // Kind 1 sends bottom button clicks to the button's own clickAction instead of the
        // snippet's.
        ContextActivityUtils.setOnClickWithTracking(
            bottomButton, { data?.middleContainer?.bottomButton }, ZV4ImageTextSnippetType15ClickListener(this, 1)
        )

        subtitle1.setCompoundDrawablePadding(ContextActivityUtils.getDimensionPixelOffset(R.dimen.size_4, context))
    }

    /**
     * Exposed as a plain field so the click listeners can read it when a click happens.
     */
    @JvmField
    var data: V4ImageTextSnippetDataType15? = null

    private fun setLeftContainer(container: V4ImageTextSnippetDataType15.Type15LeftContainer?) {
        // The box is shown only when an image exists; a null container hides it too.
        when (container?.image) {
            null -> {
                ViewUtils.setGone(leftContainer)
            }
            else -> {
                ViewUtils.setVisible(leftContainer)
            }
        }

        // The image is still passed to both helpers when it is null, so the view is updated even
        // while hidden.
        ViewUtils.setImageData(image, container?.image, 1.0f, R.dimen.size_52)
        ContextActivityUtils.setImageData(image, container?.image, null)

        // Holds the image's corner radius converted from dp to pixels, or 0 when no radius is
        // given.
        val isCircular: Float = container?.image?.cornerRadius?.let { ContextActivityUtils.dpToPx(it) } ?: 0f
        ContextActivityUtils.applyCornerRadius(isCircular, 0, image)
        // Each box style falls back on its own: surface primary colour, base spacing radius,
        // moderate border colour and dimen_2 width.
        val colorBackground = ContextActivityUtils.getColorFromData(context, container?.bgColor)
            ?: ContextActivityUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val cornerRadius = container?.cornerRadius?.let { ContextActivityUtils.dpToPx(it) }
            ?: ContextActivityUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context).toFloat()
        val borderColor = ContextActivityUtils.getColorFromData(context, container?.border?.colorData)
            ?: ContextActivityUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        val borderWidth = container?.border?.width?.let { ContextActivityUtils.dpToPx(it) }
            ?: resources.getDimensionPixelOffset(R.dimen.dimen_2)

        ContextActivityUtils.setRoundedBackground(leftContainer, colorBackground, cornerRadius, borderColor, borderWidth)
    }

    private fun setMiddleContainer(container: V4ImageTextSnippetDataType15.Type15MiddleContainer?) {
        title.bindText(container?.titleData)
        subtitle1.bindText(container?.subtitle1Data)
        subtitle2.bindText(container?.subtitle2Data, true)
        subtitle3.bindText(container?.subtitle3Data, true)

        // Visibility depends only on the three subtitles, so a container with titleData but no
        // subtitles is hidden.
        if (container?.subtitle1Data == null && container?.subtitle2Data == null && container?.subtitle3Data == null) {
            ViewUtils.setGone(middleContainer)
        } else {
            ViewUtils.setVisible(middleContainer)
        }

        // The button is bound even when the middle container is hidden.
        bottomButton.setButtonData(container?.bottomButton)
    }

    private fun setTagData(type: V4ImageTextSnippetDataType15?) {
        // The right tag gets the same base spacing on all four sides (LayoutConfigData takes
        // dimension resources, not pixels).
        ZImageTagView.setImageTagData(
            rightTag,
            type?.rightContainer?.rightTag,
            LayoutConfigData(
                marginStart = R.dimen.sushi_spacing_base, marginEnd = R.dimen.sushi_spacing_base,
                marginBottom = R.dimen.sushi_spacing_base, marginTop = R.dimen.sushi_spacing_base
            )
        )

        // The corner radius defaults to 0 when the tag or its radius is missing.
        bottomTag.setTagData(type?.middleContainer?.bottomTag)

        bottomTag.setCornerRadius(type?.middleContainer?.bottomTag?.cornerRadius ?: 0)
        bottomTag.setBackgroundColorOrGradient(type?.middleContainer?.bottomTag)
    }

    override fun setData(data: V4ImageTextSnippetDataType15?) {
        this.data = data

        // With null input, `data` is still cleared, so clicks then pass null actions, but the
        // views keep their previously bound content.
        if (data == null) {
            return
        }

        // Each helper takes a nullable part, so a model that lacks one part still goes through all
        // three steps.
        setLeftContainer(this.data?.leftContainer)
        setMiddleContainer(this.data?.middleContainer)
        setTagData(this.data)
    }

    companion object {
        // When the flag is set the text is limited to one line and ellipsized at the end
        fun StaticTextView.bindText(data: TextData?, isSameLineUnit2: Boolean = false) {
            // Every text uses the primary text colour attribute; setMiddleContainer passes true
            // only for subtitle2 and subtitle3.
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.create(
                    33, data, textColorAttr = R.attr.color_text_primary,
                    maxLines = if (isSameLineUnit2) 1 else Int.MIN_VALUE,
                    truncateAt = if (isSameLineUnit2) TextUtils.TruncateAt.END else null
                )
            )
        }
    }
}
