/*
 * Renders an image-and-text card that can show either a multi-item media carousel or a single
 * static image, with white title, subtitle, rating and an optional corner tag over a dark
 * gradient. The init block inflates the layout, creates one SnippetContentHelper around the image,
 * media stub and right action container, and passes the interaction listener to it. Each setData
 * call stores the item in the helper's currentData first, then binds the card through the helper's
 * switcher, then chooses carousel or static image, then fills the overlay views. The two accessors
 * at the end reach through the helper's switcher and throw if that chain yields null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

import com.application.zomato.R
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAwareVHImpl
import com.zomato.ui.lib.databinding.LayoutV2ImageTextSnippetType57Binding
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionListener
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardDefaultConfigData
import com.zomato.ui.lib.utils.ViewUtils2


/**
 * The same interactionListener goes to both the helper's switcher and its default listener, so all
 * clicks on the card reach one listener.
 */
class V2ImageTextSnippetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: SnippetInteractionListener?
) : FrameLayout(context, attrs, defStyleAttr), DataBinder<V2ImageTextSnippetDataType57> {

    /**
     * Holds the last item given to setData, including null; the tag text below reads its tag from
     * here, and at that point it is the same object as item.
     */
    private var data: V2ImageTextSnippetDataType57? = null
    private val binding: LayoutV2ImageTextSnippetType57Binding?
    private val contentHelper: SnippetContentHelper?

    init {
        // Inflating with this as the root attaches the layout's children to this FrameLayout,
        // which bind(this) then looks up.
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_57, this)
        val viewBinding = LayoutV2ImageTextSnippetType57Binding.bind(this)
        binding = viewBinding

        contentHelper = SnippetContentHelper(
            this,
            viewBinding.image,
            viewBinding.mediaStub,
            viewBinding.outerRightActionContainer.root
        )
        // Both flags are off so that child views can draw outside this view's padding and bounds.
        clipToPadding = false
        clipChildren = false
        val cornerRadius = ViewUtils.getDimension(R.dimen.v2_type1_corner_radius, context)

        // This rounded background is set once here; a tag that has gradientColorData replaces it
        // with a gradient background during setData.
        ViewUtils.setRoundedBackground(
            viewBinding.imageTagText,
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            floatArrayOf(
                0f,
                0f,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f
            ),
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            ViewUtils.getDimenInPx(R.dimen.sushi_spacing_femto, context),
            null,
            null
        )

        contentHelper?.run {
            switcher.setInteractionListener(interactionListener)
            defaultSnippetInteractionListener = interactionListener
        }
    }

    override fun setData(item: V2ImageTextSnippetDataType57?) {
        data = item
        // A null item clears data but leaves the views showing whatever was bound before.
        if (item == null) return

        contentHelper?.let { helper ->
            helper.currentData = item
            val secondaryClickAction = item.secondaryClickAction

            // The image width is the screen width minus the page side spacing on both sides, and
            // the height follows from the item's aspect ratio, or 1.65 if it has none. For
            // example, a 1080 px screen with 48 px spacing gives w = 984 and h = 984 / 1.65 ≈
            // 596.4, which toInt turns into 596.
            val screenWidth = ViewUtils.getScreenWidth()
            val horizontalPadding = 2 * ViewUtils.getDimenInPx(R.dimen.sushi_spacing_page_side, helper.context)
            val w = screenWidth - horizontalPadding
            val h = w / (helper.currentData?.imageData?.aspectRatio ?: 1.65f)
            // The default config uses a one-line size-36 title and a two-line size-23 grey
            // subtitle, and its third text slot shows the subtitle again without a line limit.
            helper.switcher.bindAsPerData(
                item,
                clickAction = secondaryClickAction,
                defaultConfigData = ResCardDefaultConfigData(
                    ZTextData.Companion.create(
                        36, helper.currentData?.title,
                        maxLines = 1
                    ),
                    ZTextData.Companion.create(
                        23, helper.currentData?.subtitle,
                        textColorRes = R.color.sushi_grey_800,
                        maxLines = 2
                    ),
                    ZTextData.Companion.create(
                        23, helper.currentData?.subtitle,
                        textColorRes = R.color.sushi_grey_800
                    ),
                    imageDimensions = SimpleImageDimension(w.toInt(), h.toInt())
                )
            )

            // Bind media data and initialize box visibility
            setupMediaCarousel(helper)
        }

        // Bind the overlay texts, rating and tag
        binding?.let { binding ->
            binding.gradientView?.let {
                // The four stops run from solid black to transparent, so the white overlay text
                // stays readable over the image.
                ViewUtils.setGradientFromColorRes(
                    it,
                    intArrayOf(
                        R.color.sushi_black,
                        R.color.color_black_alpha_eighty,
                        R.color.color_black_alpha_sixty,
                        R.color.color_transparent
                    )
                )
            }

            binding.tvTitle?.let {
                ViewUtils.setTextData(
                    it,
                    ZTextData.Companion.create(44, item.title, textColorRes = R.color.sushi_white)
                )
            }
            binding.tvSubtitle?.let {
                ViewUtils.setTextData(
                    it,
                    ZTextData.Companion.create(22, item.subtitle, textColorRes = R.color.sushi_white)
                )
            }
            binding.ratingSnippet?.setRatingSnippetItemWithVisibility(item.ratingData)
            // Without a top-left tag, the whole tag layout is hidden; otherwise the layout is
            // shown and its text is set before the gradient is styled.
            if (item.topLeftTag == null) {
                binding.tagLayout?.visibility = View.GONE
            } else {
                binding.tagLayout?.visibility = View.VISIBLE
                ViewUtils.setTextData(
                    binding.imageTagText,
                    ZTextData.Companion.create(23, data?.topLeftTag?.tagText, textColorRes = R.color.sushi_white)
                )

                // With gradient data, the tag text gets a gradient background and the triangle is
                // tinted with the first colour; without gradient data, only the tag text is hidden
                // and the tag layout stays visible.
                item.topLeftTag?.gradientColorData?.let {
                    val cornerRadius = context.resources.getDimension(R.dimen.dimen_0)
                    val padRadius = context.resources.getDimension(R.dimen.sushi_spacing_micro)

                    binding.imageTagText?.visibility = View.VISIBLE
                    binding.imageTagText?.let { textView ->
                        ViewUtils2.setGradientColorBackground(
                            textView,
                            it,
                            floatArrayOf(
                                cornerRadius,
                                cornerRadius,
                                padRadius,
                                padRadius,
                                padRadius,
                                padRadius,
                                cornerRadius,
                                cornerRadius
                            )
                        )
                    }
                    ViewUtils.getColorFromData(
                        context,
                        it.colors?.let { colors -> colors.firstOrNull() }
                    )?.let { color ->
                        binding.tagTriangleView?.background?.setTint(color)
                    }
                    // Returning Unit keeps the let block non-null, so the elvis branch does not
                    // hide the tag text when the colour or tint chain yields null.
                    Unit
                } ?: run {
                    binding.imageTagText?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A carousel with two or more items goes into the inflated media stub and hides the static
     * image; with zero or one item, the static image is shown and filled from the first item.
     */
    private fun setupMediaCarousel(helper: SnippetContentHelper) {
        // Only a carousel with more than one item goes into the media stub
        val processedMediaCarousel =
            helper.currentData?.mediaCarousel?.takeIf { it.isNotEmpty() && it.size > 1 }

        val viewStub = helper.mediaViewStub
        val staticImage = helper.staticImage

        processedMediaCarousel?.let { carousel ->
            staticImage.visibility = View.GONE
            // A ViewStub can be inflated only once, so only the first carousel bind inflates it,
            // and views are initialized from its inflate listener; later binds reuse those views
            // directly.
            if (!helper.areViewsInitialized) {
                viewStub.setOnInflateListener { _, _ ->
                    helper.initializeViewsAndAdapter(carousel)
                }
                viewStub.inflate()
            } else {
                helper.initializeViewsAndAdapter(carousel)
            }
        } ?: run {
            // show the static image in place of the carousel
            staticImage.visibility = View.VISIBLE
            // The stub is hidden only after it has been inflated, so an earlier carousel does not
            // show behind the static image.
            if (helper.areViewsInitialized) {
                viewStub.visibility = View.GONE
            }

            // Only the first carousel item is used, and only if its media type is "image". If the
            // media data is not ImageData, the cast yields null.
            ListUtils.getItemSafely(0, helper.currentData?.mediaCarousel)
                ?.takeIf { item -> item.mediaContent?.type == "image" }
                ?.let { imageContent ->
                    val imageData = imageContent.mediaContent?.mediaData as? ImageData

                    ViewUtils.setImageData(
                        staticImage,
                        ZImageData.Companion.create(imageData),
                        null
                    )

                    // Selects index 0 on the helper, with false as the second argument.
                    helper.tabSelect(0, false)
                }
        }
    }

    fun getAnimationPauserListener(): AnimationPauserListener {
        // The non-null assertion throws if the helper, its switcher or the view switcher gives
        // null, so callers should not call this before the helper is set up.
        return contentHelper?.switcher?.viewSwitcher?.getAnimationPauserListener()!!
    }

    fun getWindowAwareVHImpl(): WindowAwareVHImpl {
        return contentHelper?.switcher?.viewSwitcher?.getWindowAwareVHImpl()!!
    }
}
