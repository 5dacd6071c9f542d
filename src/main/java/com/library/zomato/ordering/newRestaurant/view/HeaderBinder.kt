/*
 * Binds a Header onto the views a GroupOrderFragment exposes, in one pass: background gradient,
 * header image, title and subtitle, then the top, image and bottom containers. Each optional
 * section is shown and styled when its data is present, and hidden when it is null. Backgrounds
 * are cleared when no colour resolves, instead of being left as they were. Every view reference is
 * nullable and reached by safe calls, so missing views are skipped. The gradient's first colour is
 * also written to the fragment's backgroundColor.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.library.zomato.ordering.data.Header
import com.library.zomato.ordering.menucart.rv.viewholders.IndexedClickListener
import com.zomato.commons.helpers.ListHelper
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.ViewUtils2

internal class HeaderBinder(private val fragment: GroupOrderFragment) : (Header) -> Unit
{
    override fun invoke(header: Header)
    {
        // Stops when the fragment has no context, because the gradient step calls requireContext,
        // which would throw while the fragment is detached.
        if(fragment.context == null) return

        val gradient = header.bgGradient

        // Non-null whenever a gradient exists.
        val gradientConfigured = gradient?.let {
            fragment.gradientView?.background =
                    it.getLinearGradientColorDrawable(
                            fragment.requireContext(), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
            fragment.gradientView?.visibility = View.VISIBLE

            // The gradient's first colour becomes the fragment's backgroundColor when it resolves;
            // if it does not, the previous value is kept.
            fragment.context?.let { context ->
                ViewUtils.getColorFromData(context, it.colors?.let { colors -> ListHelper.getItemAtPosition(0, colors) })?.also { color ->
                    fragment.backgroundColor = color
                }
            }
            // The explicit Unit keeps the block's result non-null even when the colour lookup
            // above yields null, so the gradient is not hidden right after being set.
            Unit
        }

        // No gradient: hide the view and drop any drawable an earlier call left on it.
        if (gradientConfigured == null)
        {
            fragment.gradientView?.visibility = View.GONE
            fragment.gradientView?.background = null
        }

        ViewUtils.setImageData(fragment.headerImage, header.bgImage, null)

        fragment.titleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(48, header.title, textColorRes = R.color.sushi_grey_900)) }
        fragment.subtitleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(13, header.subtitle, textColorRes = R.color.sushi_grey_700)) }

        val topContainer = header.topContainer
        // run makes topContainer the receiver, so title, subtitle, rightButton, leftImage, bgColor
        // and borderColor below are its properties. The block ends in an assignment, so the result
        // is Unit and is null only when topContainer is null.
        val topContainerConfigured = topContainer?.run{
            fragment.topContainerView?.visibility = View.VISIBLE

            fragment.topTitleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(32, title, textColorRes = R.color.sushi_grey_900)) }
            fragment.topSubtitleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(12, subtitle, textColorRes = R.color.sushi_grey_900)) }
            fragment.topButton?.setButtonData(rightButton, R.dimen.dimen_0)
            fragment.topImage?.let { ViewUtils2.setImageSize(it, leftImage, 1f, R.dimen.size_36) }
            fragment.topImage?.let { ViewUtils.setImageData(it, leftImage, null) }

            // Null when there is no context, when bgColor does not resolve to a colour, or when
            // the layout is missing. The rounded background uses a dimen_16 radius and a
            // dimen_point_five stroke, and the stroke falls back to the fill colour when
            // borderColor does not resolve.
            val backgroundApplied = fragment.context?.let { context ->
                ViewUtils.getColorFromData(context, bgColor)?.let { backgroundColor ->
                    fragment.topContainerLayout?.let {
                        ViewUtils.setRoundedBackground(
                                it,
                                backgroundColor,
                                fragment.resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat(),
                                fragment.context?.let { borderContext -> ViewUtils.getColorFromData(borderContext, borderColor) } ?: backgroundColor,
                                fragment.resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                                null
                            )
                    }
                }
            }

            // Without a usable fill colour, remove any background kept from an earlier bind.
            if (backgroundApplied == null)
            {
                fragment.topContainerLayout?.background = null
            }

            fragment.topContainerLayout?.visibility = View.VISIBLE
        }

        if (topContainerConfigured == null)
        {
            fragment.topContainerLayout?.visibility = View.GONE
        }

        val imageTopShowcase = header.imageContainer
        // The image container is shown, then hidden again when it has no images; its title and
        // click listener are still bound either way.
        imageTopShowcase?.let { container ->
            fragment.imageContainerView?.visibility = View.VISIBLE

            container.images?.let {
                fragment.imageStack?.setData(container)
                fragment.imageContainerView?.visibility = View.VISIBLE
            } ?: run {
                fragment.imageContainerView?.visibility = View.GONE
            }

            fragment.imageTitleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(23, container.title, textColorRes = R.color.sushi_grey_900)) }
            fragment.imageContainerView?.let {
                // Clicks go through IndexedClickListener with the fragment and the container, and
                // ImageContainerAction supplies that same container to the tracking call.
                ViewUtils.setClickListenerWithTracking(it, ImageContainerAction(container), IndexedClickListener(16, fragment, container))
            }
        }
            ?: run {
            fragment.imageContainerView?.visibility = View.GONE
        }

        header.bottomContainer?.let { container ->
            fragment.bottomContainerLayout?.visibility = View.VISIBLE

            fragment.bottomImage?.let { ViewUtils2.setImageSize(it, container.leftImage, 0.8f, R.dimen.dimen_20) }
            fragment.bottomImage?.let { ViewUtils.setImageData(it, container.leftImage, null) }
            // These text bindings must run before titleOnly below, which reads the title and
            // subtitle views' visibility as they leave it; titleOnly is false when the subtitle
            // view is missing.
            fragment.bottomTitleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(12, container.title, textColorRes = R.color.sushi_grey_900)) }
            fragment.bottomSubtitleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.create(11, container.subtitle, textColorRes = R.color.sushi_grey_600)) }

            // Compact layout when only the title is shown
            val titleOnly = fragment.bottomSubtitleView?.let { it.visibility != View.VISIBLE } == true &&
                    fragment.bottomTitleView?.visibility == View.VISIBLE
            // As in the top container, this is null when the context, the fill colour or the
            // layout is missing; the corner radius grows from dimen_16 to dimen_20 in the
            // title-only layout.
            val backgroundApplied = fragment.context?.let { context ->
                ViewUtils.getColorFromData(context, container.bgColor)?.let { backgroundColor ->
                    fragment.bottomContainerLayout?.let {
                        ViewUtils.setRoundedBackground(
                                it,
                                backgroundColor,
                                if(titleOnly) fragment.resources.getDimensionPixelOffset(R.dimen.dimen_20).toFloat() else fragment.resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat(),
                                fragment.context?.let { borderContext -> ViewUtils.getColorFromData(borderContext, container.borderColor) } ?: backgroundColor,
                                fragment.resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                                null)
                    }
                }
            }

            if (backgroundApplied == null)
            {
                fragment.bottomContainerLayout?.background = null
            }

            // Both branches set the image gravity, the width and all four margins, so switching
            // layouts on a later bind overwrites the earlier choice.
            if(titleOnly)
            {
                fragment.bottomImage?.let { ViewUtils.setLayoutGravity(Gravity.CENTER, it) }
                fragment.bottomContainerLayout?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                fragment.bottomContainerLayout?.let { ViewUtils.setMarginsRes(it, R.dimen.size_8, R.dimen.size_8, R.dimen.size_8, R.dimen.size_8) }
            }
            else
            {
                fragment.bottomImage?.let { ViewUtils.setLayoutGravity(Gravity.TOP, it) }
                fragment.bottomContainerLayout?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                fragment.bottomContainerLayout?.let { ViewUtils.setMarginsRes(it, R.dimen.dimen_16, R.dimen.dimen_16, R.dimen.dimen_16, R.dimen.dimen_16) }
            }
        }
            ?: run {
                fragment.bottomContainerLayout?.visibility = View.GONE
            }
    }

}
