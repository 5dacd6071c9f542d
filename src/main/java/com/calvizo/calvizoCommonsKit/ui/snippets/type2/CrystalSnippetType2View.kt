/*
 * Binds one CrystalSnippetDataType2 into a ConstraintLayout whose child views come from the
 * inflated binding and from buttons found in the included button layouts. setData is the only
 * entry point. It stores the data, then sets up these parts in order: the left image and its
 * bordered container, the title and subtitle, one of two button layouts, the background and right
 * images, the subtitle2 and rating row, and finally the bottom margin. Clicks are passed to
 * listener objects that receive this view, the data and either an index or the button data. Later
 * blocks in setData can overwrite visibility set by earlier ones, so the order of the steps
 * decides what is shown.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.calvizo.calvizoCommonsKit.databinding.CrystalSnippetV2Type2Binding
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SnippetImageUtils
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class CrystalSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: CrystalSnippetInteraction
) : ConstraintLayout(context, attrs, defStyle), DataBindable<CrystalSnippetDataType2> {

    var data: CrystalSnippetDataType2? = null
        private set

    /**
     * Inflates with attachToParent true, so the layout's views become children of this
     * ConstraintLayout at construction time.
     */
    val binding: CrystalSnippetV2Type2Binding =
        CrystalSnippetV2Type2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fallback size in pixels used wherever the left image gives no height or width.
     */
    private val defaultImageSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_50)

    /**
     * These button views sit inside the included button layouts and are looked up by id from
     * rootView rather than through binding fields.
     */
    private val onlyButton: ZButton = rootView.findViewById(R.id.only_button)
    private val buttonSpace: Space = rootView.findViewById(R.id.space_view)

    private val firstButton: ZButton = rootView.findViewById(R.id.first_button)
    private val middleButton: ZButton = rootView.findViewById(R.id.middle_button)
    private val secondButton: ZButton = rootView.findViewById(R.id.second_button)

    private val secondButtonContainer: FrameLayout = rootView.findViewById(R.id.second_button_container)
    private val verticalSeparator: View = rootView.findViewById(R.id.vertical_separator)
    private val verticalSeparator2: View = rootView.findViewById(R.id.vertical_separator_2)

    init {
        // A click anywhere on the snippet outside a child that handles its own clicks goes to a
        // SwitchClickListener built with this view and 1.
        setOnClickListener(SwitchClickListener(this, 1))
    }

    fun setButtonPadding(
        type: String?,
        button: ZButton
    ) {
        // A null type returns early and leaves whatever padding the button already had.
        val buttonType = type ?: return
        if (buttonType == "text") {
            button.setPadding(0, 0, 0, 0)
        } else {
            // Any type other than "text" gets micro spacing on the sides and macro spacing on top
            // and bottom.
            val padding = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context)
            val sideMargin = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context)
            button.setPadding(sideMargin, padding, sideMargin, padding)
        }
    }

    override fun setData(data: CrystalSnippetDataType2?) {
        // Null data returns at once without clearing anything, so the view keeps its previously
        // bound content.
        val data = data ?: return
        val firstButton = firstButton
        val middleButton = middleButton
        val secondButton = secondButton
        val onlyButton = onlyButton
        this.data = data

        binding.image.apply {
            SnippetImageUtils.setupImage(resources.getDimensionPixelSize(R.dimen.size_32), this, data.leftImage)
            // The default corner radius is half the image height. For example, a 40dp height at 3x
            // density gives 120px and a radius of 60f; that is passed to getCornerRadius along
            // with the image type.
            val cornerImageSize = data.leftImage?.height?.let { ContextActivityUtils.dpToPx(it) } ?: defaultImageSize
            cornerRadius = SnippetImageUtils.getCornerRadius(this, data.leftImage?.type, cornerImageSize / 2f)
        }

        // A null flag leaves the separator's existing visibility unchanged.
        data.showButtonSeparator?.let {
            binding.buttonSeparator.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.run {
            if (data.leftImage != null) {
                val imageHeight = data.leftImage?.height?.let { ContextActivityUtils.dpToPx(it) } ?: defaultImageSize
                // The border is subtracted on both sides. For example, a 40dp height and a 2dp
                // border at 3x density give 120 - 6*2 = 108px for the image.
                val mainImageSize = imageHeight - (data.leftImage?.border?.width?.let { ContextActivityUtils.dpToPx(it).toInt() * 2 } ?: 0)
                leftImageContainer.visibility = View.VISIBLE
                image.apply {
                    // A safe cast: if the params are not FrameLayout params, the size is not
                    // applied.
                    val params = layoutParams as? FrameLayout.LayoutParams
                    params?.apply {
                        height = mainImageSize
                        width = mainImageSize
                    }
                }
                imageGradient.apply {
                    val params = layoutParams as? FrameLayout.LayoutParams
                    params?.apply {
                        height = mainImageSize
                        width = mainImageSize
                    }
                }
                // The border width becomes the container padding, so the coloured container shows
                // as a ring around the image. With no border, pico spacing is used.
                val imagePadding = data.leftImage?.border?.width?.let { ContextActivityUtils.dpToPx(it.toInt()) }
                    ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                leftImageContainer.apply {
                    setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
                    val colorInt = ContextActivityUtils.getColorFromData(
                        context,
                        data.leftImage?.border?.colors?.let { ListUtils.getItemSafely(0, it) }
                    ) ?: ResourceUtils.getColor(R.color.sushi_white)
                    // Half of the container's full size, used as the corner radius. With the
                    // numbers above: (6*2 + 120) / 2 = 66.
                    val containerWithPaddingSize = (imagePadding * 2f + imageHeight) / 2f
                    ContextActivityUtils.setRoundedBackground(containerWithPaddingSize, colorInt, leftImageContainer)
                }
                image.apply {
                    val bgColor = ContextActivityUtils.getColorFromData(context, data.leftImage?.bgColor)
                    if (bgColor != null) {
                        setBackgroundColor(bgColor)
                    } else {
                        // Clears the background so a reused view does not keep a colour from
                        // earlier data.
                        background = null
                    }
                }
            } else {
                leftImageContainer.visibility = View.GONE
            }
        }

        // Called even when leftImage is null, so setupOverlayIcon receives the null image as well.
        SnippetImageUtils.setupOverlayIcon(binding.overlayIcon, data.leftImage, binding.imageGradient)
        if (data.leftImage != null) {
            // The spacer follows the left image here. In the single-button branch below, its width
            // is set again.
            buttonSpace.visibility = View.VISIBLE
            if (data.leftImage?.clickAction != null) {
                // Index 0 marks an image click; the right button uses index 1 with the same
                // listener class.
                binding.image.setOnClickListener(CrystalSnippetClickListener(this, data, 0))
            } else {
                binding.image.setOnClickListener(null)
            }
        } else {
            buttonSpace.visibility = View.GONE
        }

        val title = data.title
        if (title != null) {
            ContextActivityUtils.setTextData(
                binding.title,
                ZTextData.create(24, title, textColorAttr = android.R.attr.textColorPrimary)
            )
        } else {
            // Only hides the title. The non-null path relies on setTextData to show it.
            binding.title.visibility = View.GONE
        }

        val subtitle = data.subtitle
        if (subtitle != null) {
            ContextActivityUtils.setTextData(
                binding.subtitle,
                ZTextData.create(21, subtitle, textColorRes = R.color.sushi_grey_700)
            )
        } else {
            binding.subtitle.visibility = View.GONE
        }

        // Any middle or right button selects the multi-button layout (buttonLayout2). For example,
        // left plus right uses layout2, while a left button alone uses buttonLayout1 with
        // onlyButton.
        if (data.middleButton != null || data.rightButton != null) {
            binding.buttonLayout1.root.visibility = View.GONE
            binding.buttonLayout2.root.visibility = View.VISIBLE

            val leftButton = data.leftButton
            if (leftButton != null) {
                firstButton.visibility = View.VISIBLE
                firstButton.setButtonData(data.leftButton)
                setButtonPadding(leftButton.type, firstButton)
                // The left button's click carries its own button data rather than an index.
                firstButton.setOnClickListener(ButtonActionListener(this, data, leftButton))
            } else {
                firstButton.visibility = View.GONE
                firstButton.setOnClickListener(null)
            }

            val middleButtonData = data.middleButton
            if (middleButtonData != null) {
                middleButton.visibility = View.VISIBLE

                // The first separator follows the left button here. When a right button exists, the
                // block below sets both of them explicitly.
                if (data.leftButton == null) {
                    verticalSeparator.visibility = View.GONE
                } else {
                    verticalSeparator.visibility = View.VISIBLE
                }

                if (data.rightButton == null) {
                    verticalSeparator2.visibility = View.GONE
                }

                middleButton.setButtonData(middleButtonData)
                setButtonPadding(middleButtonData.type, middleButton)
                // The middle button dispatches through DispatchClickListener with 4, the data and
                // its own button data.
                middleButton.setOnClickListener(DispatchClickListener(this, 4, data, middleButtonData))
            } else {
                middleButton.visibility = View.GONE
                middleButton.setOnClickListener(null)
            }

            if (data.rightButton != null) {
                secondButton.visibility = View.VISIBLE
                secondButtonContainer.visibility = View.VISIBLE

                // Both separators are set here. For example, no left button but middle and right
                // buttons gives a hidden first separator and a visible second one.
                verticalSeparator.visibility = if (data.leftButton != null) View.VISIBLE else View.GONE
                verticalSeparator2.visibility = if (data.middleButton != null) View.VISIBLE else View.GONE

                secondButton.setButtonData(data.rightButton)
                setButtonPadding(data.rightButton?.type, secondButton)
                secondButton.setOnClickListener(CrystalSnippetClickListener(this, data, 1))
            } else {
                secondButtonContainer.visibility = View.GONE
                secondButton.setOnClickListener(null)
            }

            // Disables the right button only when isActionDisabled equals 1.
            if (data.rightButton?.isActionDisabled == 1) {
                secondButton.isEnabled = false
            }
        } else {
            binding.buttonLayout1.root.visibility = View.VISIBLE
            binding.buttonLayout2.root.visibility = View.GONE

            val leftButton = data.leftButton
            if (leftButton != null) {
                onlyButton.visibility = View.VISIBLE
                onlyButton.setButtonData(leftButton)
                setButtonPadding(leftButton.type, onlyButton)

                if (data.leftImage != null) {
                    // Spacer width comes from the left image width in dp, or from defaultImageSize
                    // when no width is given.
                    val spaceWidth = data.leftImage?.width?.let { ContextActivityUtils.dpToPx(it) } ?: defaultImageSize
                    buttonSpace.layoutParams.width = spaceWidth
                    buttonSpace.visibility = View.VISIBLE
                } else {
                    buttonSpace.visibility = View.GONE
                }

                // Same listener type as the left button in the multi-button layout, so both
                // layouts dispatch the left button the same way.
                onlyButton.setOnClickListener(ButtonActionListener(this, data, leftButton))
            } else {
                onlyButton.visibility = View.GONE
                onlyButton.setOnClickListener(null)
            }
        }

        val bgImage = data.bgImage
        if (bgImage != null) {
            binding.bgImage.visibility = View.VISIBLE
            ContextActivityUtils.setImageData(binding.bgImage, bgImage)
        } else {
            binding.bgImage.visibility = View.GONE
        }

        // The right image is set up with the sushi_spacing_extra size, whether or not rightImage
        // is present.
        SnippetImageUtils.setupImage(
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra), binding.rightImage, data.rightImage)

        // Sets llContainer visibility from subtitle2 alone; the rating block and the later text
        // block overwrite it.
        if (data.subtitle2 != null) {
            binding.llContainer.visibility = View.VISIBLE
            binding.subtitle2.visibility = View.VISIBLE
            ContextActivityUtils.setTextData(
                binding.subtitle2,
                ZTextData.create(13, data.subtitle2, textColorRes = R.color.sushi_grey_800)
            )
        } else {
            binding.llContainer.visibility = View.GONE
            binding.subtitle2.visibility = View.GONE
        }

        val ratingSnippet = data.ratingSnippet
        if (ratingSnippet != null) {
            binding.llContainer.visibility = View.VISIBLE
            binding.ratingView.visibility = View.VISIBLE
            // The single rating is wrapped in a one-item list with the SNIPPET dimension type.
            binding.ratingView.setRatingSnippets(RATING_DIMEN_TYPES.SNIPPET, arrayListOf(ratingSnippet))
        } else {
            binding.llContainer.visibility = View.GONE
            binding.ratingView.visibility = View.GONE
        }

        // The shared subtitle2 and rating row shows when at least one of the two is present.
        if (data.subtitle2 != null || data.ratingSnippet != null) {
            binding.subtitleRatingContainer.visibility = View.VISIBLE
        } else {
            binding.subtitleRatingContainer.visibility = View.GONE
        }

        // This runs last, so llContainer's final visibility depends on whether a title, subtitle,
        // subtitle2 or rating exists; subtitle2 and the rating sit inside textLayout, so it shows too.
        if (data.subtitle != null || data.title != null || data.subtitle2 != null || data.ratingSnippet != null) {
            binding.llContainer.visibility = View.VISIBLE
            binding.textLayout.visibility = View.VISIBLE
        } else {
            binding.llContainer.visibility = View.GONE
            binding.textLayout.visibility = View.GONE
        }

        // Extra bottom spacing only when the multi-button layout is shown
        if (data.rightButton != null || data.middleButton != null) {
            // Uses base spacing converted from a float dimension to whole pixels. The else branch
            // resets it to 0 so a reused view drops any earlier margin.
            ContextActivityUtils.setMargins(
                binding.llContainer,
                bottom = ResourceUtils.getDimension(R.dimen.sushi_spacing_base).toInt()
            )
        } else {
            ContextActivityUtils.setMargins(binding.llContainer, bottom = 0)
        }
    }
}
