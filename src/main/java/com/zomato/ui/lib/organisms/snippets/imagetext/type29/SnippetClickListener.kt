/*
 * Routes View clicks for many snippet types through one listener class. Each instance carries an
 * integer case and two untyped values, and onClick casts those values to the types that case
 * expects. It then usually records the click with a tracking provider and hands the click action
 * or data to the snippet's interaction or listener. The values must match their case when the
 * listener is built, because a mismatch only shows up as a cast exception at click time. Every
 * number not handled by an explicit case drives a celebrations screen, which either plays two
 * Lottie compositions or shows a fallback view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.uitracking.ButtonData2
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer
import com.zomato.ui.lib.organisms.snippets.accordion.type1.TimelineItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.ZV2ImageTextSnippetType45Host
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.ZV2ImageTextSnippetType47Host
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextType66Host
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextType63Host
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextType8Host
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3Host
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionHost
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsViewHelper
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantClickListener
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.CircularViewSwitcherViewImpl
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Host
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6
import com.zomato.ui.lib.organisms.snippets.ticket.type8.ZTicketSnippetType8Host
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1Host
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.IconTextViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TextViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TextViewHolderU
import com.zomato.walletkit.CelebrationsFragmentRunnable
import com.zomato.walletkit.CelebrationsLottieListener
import com.zomato.walletkit.OpenCelebrationsFlowData
import com.zomato.walletkit.OpenCelebrationsFlowFragment

/**
 * Click listener shared by several snippets and view holders; [actionId] selects the
 * handler, [owner] and [extra] are the values that handler works on.
 */
class SnippetClickListener(val actionId: Int, val owner: Any?, val extra: Any?) :
    View.OnClickListener {
    /**
     * Only case 15 uses view, for haptic feedback, and it reaches it through a safe call, so a
     * null view just skips the haptic there; every other case ignores the parameter.
     */
    override fun onClick(view: View?) {
        // Most casts are plain "as" to non-null types, so a null or wrongly typed owner or extra
        // throws. Only the casts written as "as X?" tolerate null, and those skip their callback.
        when(actionId) {
            // The end button of the bottom container is tracked even when the listener in extra is
            // null. That button, and the clickAction passed on, may both be null when currentData
            // or its bottomContainer is missing.
            0 -> {
                (owner as ImageTextType29Snippet).let { snippet ->
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(
                        snippet.currentData?.bottomContainer?.endButtonData)
                    (extra as ImageTextType29Snippet.ImageTextType29Listener?)?.onType29ButtonClicked(snippet.currentData?.bottomContainer?.endButtonData?.clickAction)
                }
            }
            // Here owner is the data and extra is the snippet, the reverse of case 0. The right
            // button is tracked, but the whole data object goes to the interaction.
            1 -> {
                ((extra as ZV2ImageTextSnippetType10).let { snippet ->
                    (owner as V2ImageTextSnippetDataType10).let { data ->
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(
                            data.rightButton)
                        snippet.interaction?.onImageTextType7V10ActionClick(data)
                    }
                })
            }
            2 -> {
                (owner as V2ImageTextSnippetDataType45.TopContainer).let { headerData ->
                    (extra as ZV2ImageTextSnippetType45Host).let { host ->
                        if (!headerData.disableClickTracking()) {
                            // Tracking is skipped when the header opts out through
                            // disableClickTracking, but the callback below still fires either way.
                            AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(headerData)
                        }
                        // The callback receives the host's currentData, not the header object that
                        // was cast from owner.
                        host.interaction?.onZV2ImageTextSnippetType45Clicked(host.currentData)
                    }
                }
            }
            3 -> {
                (extra as ZV2ImageTextSnippetType47Host).let { host ->
                    (owner as V2ImageTextSnippetDataType2).let { data ->
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(data)
                        // The click is tracked before the interaction callback runs, and both
                        // receive the same data object.
                        host.interaction?.onZV2ImageTextSnippetType47ResCardClick(data)
                    }
                }
            }
            4 -> {
                // No click handling here; only the captured values are checked.
                owner as V2ImageTextType66Host
                // Both casts still throw if the values have other types, even though nothing else
                // happens on this case.
                extra as TextData
            }
            5 -> {
                (owner as V2ImageTextSnippetType68).let { snippet ->
                    (extra as V2ImageTextSnippetType68Data).let { data ->
                        snippet.interaction?.v2ImageTextSnippetType68Clicked(data)
                    }
                    // The order is reversed compared with the cases above: the callback runs
                    // first, and the tracked object is the snippet's currentData rather than the
                    // data passed in extra.
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(snippet.currentData)
                }
            }
            // No tracking on this path; only the button's clickAction reaches the interaction.
            6 -> {
                (owner as V3ImageTextType63Host).let { host ->
                    (extra as ButtonData).let { button ->
                        host.interaction?.onZV3ImageTextSnippetType63BottomButtonClicked(button.clickAction)
                    }
                }
            }
            // The action falls back from the item's own clickAction to the bottom button's
            // clickAction. If both are null, for example when currentData is null, the listener
            // receives null. A null owner skips the call entirely.
            7 -> {
                (extra as V3ImageTextType8Host).let { host ->
                    (owner as V3ImageTextType8Host.V3ImageTextType8Listener?)?.onV3ImageTextSnippetType8ItemClicked(
                        host.currentData?.clickAction ?: host.currentData?.bottomButton?.clickAction
                    )
                }
            }

            8 -> {
                (owner as InfoRailType3).let { data ->
                    (extra as InfoRailType3Host).let { host ->
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(data)
                        // The rail data is tracked first and then passed along with its
                        // clickAction, so the callback gets both.
                        host.interaction?.onInfoRailType3Clicked(data.clickAction, data)
                    }
                }
            }
            9 ->
                (extra as InfoRailType4View).let { railView ->
                    (owner as InfoRailType4Data?)?.let { data ->
                        data.clickAction?.let {
                            // The callback fires only when owner is non-null and has a
                            // clickAction. The listener is accessed without a safe call.
                            railView.listener.onInfoRailType4Clicked(it)
                        }
                    }
                }
            // Because of the safe call, extra is neither cast nor passed when the host has no
            // listener.
            10 -> {
                (owner as CartDeliveryInstructionHost).let { host ->
                    host.listener?.onCartDeliveryInstructionClicked(extra as CartDeliveryInstructionData)
                }

            }
            11 -> {
                // Handling and any tracking for this case live entirely in the helper, which
                // receives the owner and button unchanged.
                InstructionsViewHelper.handleButtonClick(owner as InstructionsViewHelper, extra as ButtonData)
            }
            // Only the button's clickAction is forwarded, and no click is tracked.
            12 -> {
                ((owner as MultilineTextSnippetType4).let { snippet ->
                    (extra as ButtonData).let { button ->
                        snippet.interaction?.handleMultilineTextSnippetType4ClickAction(button.clickAction)
                    }
                })
            }
            13 -> {
                // owner holds the data and extra holds the view that renders it.
                val type = (owner as MultiLineTextSnippetDataType6)
                val type2 = (extra as MultiLineTextSnippetType6)
                // Tracking of the end icon happens before the expanded flag is flipped.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(type.midContainer?.endIcon)
                // Toggle the mid container between collapsed (0) and expanded (1)
                type.midContainer?.isExpanded?.let { expanded ->
                    type.midContainer?.isExpanded = if (expanded.toInt() == 0) 1 else 0
                }
                // This runs after the flag flip, so the view sees the new state. A non-zero value
                // such as 2 becomes 0 on the toggle above. If isExpanded is null, the flag stays
                // null but toggleExpanded is still called.
                type2.toggleExpanded(type, true)
            }
            // The host's clickListener is force-unwrapped and cast, so a missing listener or one
            // of another type throws. The callback gets null as its second argument, and extra may
            // be null.
            14 -> {
                ((owner as ZResCardBaseHelper.Host).let { host ->
                    (host.clickListener!! as RestaurantClickListener).onRestaurantClick(host.resCardData, null, extra as ActionItemData?)
                    // The safe cast means card data that is not a ButtonData2 is tracked as null.
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()
                        ?.trackClick((host.resCardData as? ButtonData2)
                        )
                    (host.resCardData as? ResCardV2Type3Data)?.let { cardData ->
                        cardData.carouselData?.shouldAutoScroll = false
                        // After the click, auto-scrolling and scrolling are switched off only for
                        // type-3 card data. Other card types are left unchanged.
                        cardData.enableScrolling = false
                    }
                })
            }
            // FLAG_IGNORE_GLOBAL_SETTING makes the haptic play even when haptic feedback is turned
            // off in system settings.
            15 -> {
                ((owner as V2RestaurantCardDataType8).let { data ->
                    (extra as ZV2RestaurantCardType8).let { card ->
                        view?.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                        // Cases 15, 18 and 25 track through AtomicInitializer.provider, the others
                        // through AtomicLibProviderHolder.atomicLibProvider.
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(
                            data.bottomRightImage )
                        // bottomRightImage is read without a safe call here and in the tracking
                        // call above, so this path expects it to be present.
                        card.interaction?.onV2ResCardType8StoryOpenClicked(data.bottomRightImage.clickAction)
                    }
                })
            }

            // No tracking here. The action comes from the bottom container in extra, and null is
            // passed as the second argument to fireAction.
            16 -> {
                ((owner as CircularViewSwitcherViewImpl).let { switcher ->
                    switcher.actionHandler?.fireAction((extra as ResBottomContainer).clickAction, null)
                })
            }
            17 -> {
                ((extra as TextButtonType5Host).let { host ->
                    (owner as ButtonData).let { button ->
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(button)
                        // The button is tracked before its clickAction reaches the host's
                        // interaction.
                        host.interaction?.onTextButtonSnippetType5Clicked(button.clickAction)
                    }
                })
            }
            18 -> {
                ((owner as TextSnippetType17Item).let { item ->
                    (extra as TextSnippetType17).let { snippet ->
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(item)
                        // The whole item, not just an action, is both tracked and handed to the
                        // snippet's interaction.
                        snippet.interaction?.onTextSnippetType17ItemClicked(item)
                    }
                })

            }
            // The listener is nullable and the action is read through a nullable chain from
            // currentData, so the listener can receive null.
            19 -> {
                ((extra as ZTicketSnippetType5).let { snippet ->
                    (owner as ZTicketSnippetType5.Listener?)?.let { listener ->
                        listener.onTicketSnippetType5BottomContainerButtonClicked(snippet.currentData?.bottomContainerData?.buttonData?.clickAction)
                    }
                })
            }
            // The snippet's full currentData goes to the listener. No tracking happens, and a null
            // listener skips the call.
            20 -> {
                ((extra as ZTicketSnippetType6).let { snippet ->
                    (owner as ZTicketSnippetType6.Listener?)?.let { listener ->
                        listener.onTicketSnippetType6BottomButtonClicked(snippet.currentData)
                    }
                })
            }
            // Same shape as case 20: the host's currentData goes to a nullable listener, without
            // tracking.
            21 -> {
                ((extra as ZTicketSnippetType8Host).let { host ->
                    (owner as ZTicketSnippetType8Host.ZTicketSnippetType8Listener?)?.let { listener ->
                        listener.onTicketSnippetType8Clicked(host.currentData)
                    }
                })
            }
            // The safe cast means any timeline item that is not a ButtonData reaches the callback
            // as null.
            22 -> {

                (owner as TimelineType1Host).let { host ->
                    (extra as TimelineItem).let { timelineItem ->
                        host.interaction?.onTimelineContainerButtonClicked(
                            timelineItem.item as? ButtonData
                        )
                    }
                }
            }
            // The callback runs before tracking and is called without a safe call on interaction.
            // It receives a null action when there is no right icon.
            23 -> {
                (owner as TimelineType2VH).let { holder ->
                    (extra as FooterContainer).let { footer ->
                        holder.interaction.onTimelineFooterRightIconClicked(footer.rightIcon?.clickAction)
                        // Tracking happens only when a right icon exists and has not opted out.
                        footer.rightIcon?.let { rightIcon ->
                            if (!rightIcon.disableClickTracking()) {
                                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(rightIcon)
                            }
                        }
                    }
                }
            }
            // The instruction entry from extra is passed together with the timeline's currentData.
            24 -> {
                (owner as TimelineType3).let { timeline ->
                    timeline.interaction?.onTimelineType3InstructionEdit(extra as TimelineData, timeline.currentData)
                }
            }
            25 -> {
                ((owner as BGLayoutType6Data).let { model ->
                    (extra as HorizontalListOverlayViewHolder).let { holder ->
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(model)
                        // The model is tracked first, then only its clickAction reaches the
                        // holder's interaction.
                        holder.interaction?.onBGActionButtonClicked(model.clickAction)
                    }
                })

            }
            // Here extra is the action item itself rather than a container holding one.
            26 -> {
                ((owner as IconTextViewHolder).let { holder ->
                    (extra as ActionItemData).let { clickAction ->
                        holder.interaction?.onSingleTagItemClicked(clickAction)
                    }
                })
            }

            // The clicked layout is passed back with the holder's currentData, so the callback
            // knows both the view and its data.
            27 -> {
                ((owner as TextViewHolder).let { holder ->
                    (extra as LinearLayout).let { layout ->
                        holder.interaction?.onTextClicked(layout, holder.currentData)
                    }
                })
            }
            // Same as case 27, but extra is the text view instead of a layout.
            28 -> {
                ((owner as TextViewHolderU).let { holder ->
                    (extra as ZTextView).let { textView ->
                        holder.interaction?.onTextClicked(textView, holder.currentData)
                    }
                })
            }

            else -> {
                (owner as OpenCelebrationsFlowFragment).also { fragment ->
                    (extra as OpenCelebrationsFlowData).also { data ->
                        val startCelebrations = fragment.lottie2Composition != null && fragment.lottie3Composition != null
                        // Returns the image's animation repeat count, or 0 when the image, its
                        // animationData or the count is missing. For example, a count of 3 gives
                        // 3, and no animationData gives 0.
                        val repeatCount: (ImageData?) -> Int = { imageData ->
                            if (imageData != null && imageData.animationData != null &&
                                imageData.animationData!!.repeatCount != null
                            ) imageData.animationData!!.repeatCount!! else 0
                        }

                        // Playback starts only when the second and third compositions are both
                        // loaded; the first composition is not required.
                        if (startCelebrations) {
                            // The force-unwraps here and on the next line rely on the null checks
                            // that set startCelebrations.
                            fragment.lottie2View?.setComposition(fragment.lottie2Composition!!)
                            fragment.lottie3View?.setComposition(fragment.lottie3Composition!!)
                            // Only the third and first views get repeat counts from the data, and
                            // a missing entry gives 0. The second view keeps whatever repeat count
                            // it already has.
                            fragment.lottie3View?.repeatCount = data.mediaShowcaseLottie3?.let { repeatCount(it) } ?: 0
                            fragment.lottie1View?.repeatCount = data.mediaShowcaseLottie1?.let { repeatCount(it) } ?: 0
                            // The second and third animations are shown, while the first animation
                            // and the loader are hidden.
                            fragment.lottie3View?.visibility = View.VISIBLE
                            fragment.lottie2View?.visibility = View.VISIBLE
                            fragment.lottie1View?.visibility = View.GONE
                            fragment.loaderView?.visibility = View.GONE
                            // The runnable is posted to the third view, so it runs later on the
                            // view's message queue rather than inline with this click.
                            fragment.lottie3View?.post(ViewActionRunnable(fragment, 15))
                            // The listener gets the fragment and data, so what follows the
                            // celebration is driven by the second animation's events.
                            fragment.lottie2View?.addAnimatorListener(CelebrationsLottieListener(fragment, data))
                        } else {
                            // In the fallback branch all animation views and the loader are hidden
                            // before the fallback view is built.
                            fragment.loaderView?.visibility = View.GONE
                            fragment.lottie1View?.visibility = View.GONE
                            fragment.lottie3View?.visibility = View.GONE
                            fragment.lottie2View?.visibility = View.GONE
                            // The fallback view is built from the same data before the content
                            // container changes visibility.
                            fragment.setupFallbackView(data)
                            // INVISIBLE, unlike GONE, keeps the container in the layout while it
                            // is hidden.
                            fragment.contentContainer?.visibility = View.INVISIBLE
                            // The runnable is posted to the content container, so it runs after
                            // this click handler returns.
                            fragment.contentContainer?.post(CelebrationsFragmentRunnable(fragment, 0))
                        }
                    }



                }
            }

        }

    }


}
