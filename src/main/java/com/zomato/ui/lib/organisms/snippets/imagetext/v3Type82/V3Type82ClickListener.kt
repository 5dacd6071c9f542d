/*
 * Routes clicks from many snippet views through one listener class. It is built with a container
 * view and an integer click type. On each click it casts the container to the snippet class paired
 * with that code and passes that snippet's data to its listener or interaction callback, sometimes
 * after reporting a tracking click. Codes 0 to 28 each name one container class, and any other
 * code falls to ZInputTextType4. The cast is unchecked, so a mismatched pair throws
 * ClassCastException only when the click happens.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3Type1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3Type21Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3Type22Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3Type30Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextType34BottomContainerItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3Type35Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3Type45Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3Type48Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3Type50Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3Type59Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3Type67Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3Type77Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ZV3ImageTextSnippetType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.ZV4ImageTextType12SnippetVH
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Snippet
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Snippet
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Snippet
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.utils.AnimationUtility

/**
 * The container and click type are fixed at construction. Snippet fields are read inside onClick,
 * so each click sees the container's current data rather than data captured when the listener was
 * attached.
 */
class V3Type82ClickListener(private val container: ViewGroup, private val clickType: Int) :
    View.OnClickListener {
    /**
     * Only the else branch uses the clicked view v. Every other branch works on container, so this
     * listener can sit on any child view and still act for the whole snippet.
     */
    override fun onClick(v: View) {
        when (clickType) {
            // When listener is null the click is silently dropped. The same holds for every branch
            // that calls listener?. or interaction?.
            0 -> (container as ZV3ImageTextSnippetType82).run {
                listener?.onV3ImageTextSnippetType82Clicked(snippetData)
            }
            // Type 1 only reports a tracking click through the provider and calls no listener.
            1 -> (container as V3Type1Snippet).run {
                AtomicInitializer.provider?.getTrackingProvider()?.trackClick(dataView.currentData)
            }
            // The tracking call comes before the listener callback, so the click is tracked even
            // if the callback navigates away. The second argument is always false here.
            2 -> (container as V3Type21Snippet).run {
              (AtomicLibProviderHolder.atomicLibProvider)?.getTrackingProvider()?.trackClick(dataItem)
              listener?.onV3ImageTextSnippetType21Clicked(dataItem, false)
            }
            3 -> (container as V3Type22Snippet).run {
                // If snippetData is null, nothing is called; the listener never receives a null
                // snippet.
                snippetData?.run {
                    listener?.onV3ImageTextSnippetType24RightButtonClick(this)
                }
            }
            4 -> (container as V3Type30Snippet).run {
                snippetData?.run {
                    listener?.onV3ImageTextSnippetType30LeftButtonClicked(this)
                }
            }
            5 -> (container as ZV3ImageTextSnippetType32).run {
                listener?.run {
                    onV3ImageTextSnippetType32ButtonClick(
                        snippetData?.bottomContainerData?.button?.clickAction,
                        snippetData,
                    )
                }
            }
            6 -> (container as V3ImageTextType34BottomContainerItemView).run {
                listener?.onV3ImageTextSnippetType34BottomContainerRightIconClicked(
                    itemData,
                    itemData?.parentSnippetId,
                )
            }
            7 -> (container as V3Type35Snippet).run {
                listener?.onV3ImageTextSnippetType35Clicked(snippetData)
            }
            8 -> (container as ZV3ImageTextSnippetType40).run {
                // Unlike code 9 below, this passes only the click action, not the whole snippet,
                // and it makes no call when the action is absent.
                if (snippetData?.clickAction != null) {
                    listener?.onV3ImageTextSnippetType40Click(snippetData?.clickAction)
                }
            }
            9 -> (container as ZV3ImageTextSnippetType41).run {
                // Click would be handled only if clickAction is available
                if (snippetData?.clickAction != null) {
                    listener?.onV3ImageTextSnippetType41Click(snippetData)
                }
            }
            10 -> (container as V3Type45Snippet).run {
                listener?.onV3ImageTextSnippetType45Subtitle3Expanded(subtitle3Data)
            }
            11 -> (container as V3Type48Snippet).run {
                // The action falls back from the bottom button to the snippet. For example, with
                // bottomButton.clickAction null and snippet clickAction set, the snippet action is
                // sent; if both are null, null is sent.
                listener?.
                onV3ImageTextSnippetType48BottomButtonClick(
                    snippetData?.bottomButton?.clickAction
                        ?: snippetData?.clickAction,
                )
                // The tracked object is chosen apart from the action. If bottomButton exists but
                // its clickAction is null, the action comes from the snippet while tracking still
                // reports bottomButton.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.
                trackClick(snippetData?.bottomButton
                    ?: snippetData)
            }
            12 -> (container as V3Type50Snippet).run {
                listener?.onV3Type50Clicked(snippetData)
            }
            13 -> (container as ZV3ImageTextSnippetType51).run {
                listener?.
                onV3Type51ButtonClicked(
                    snippetData?.bottomButton?.clickAction
                        ?: snippetData?.clickAction,
                )
            }
            14 -> (container as ZV3ImageTextSnippetType54).run {
                // The action from dataView.currentData takes priority over the snippet-level
                // action, and the full snippetData is always passed alongside.
                listener?.onV3ImageTextSnippetType54ButtonClicked(
                    actionItemData = dataView.currentData?.clickAction ?: snippetData?.clickAction,
                    snippetData = snippetData,
                )
            }
            15 -> (container as V3Type59Snippet).run {
                listener?.onZV3ImageTextSnippetType59BottomButtonClicked(snippetData)
            }
            // This uses the same button-then-snippet fallback as code 11, but also passes
            // snippetData so the listener sees the source.
            16 -> (container as ZV3ImageTextSnippetType60).run {
                listener?.
                onV3Type60BottomButtonClicked(
                    snippetData?.button?.clickAction
                        ?: snippetData?.clickAction,
                    snippetData,
                )
            }
            17 -> (container as ZV3ImageTextSnippetType66).run {
                listener?.onV3ImageTextSnippetType66Click(snippetData?.clickAction)
            }
            18 -> (container as V3Type67Snippet).run {
                listener?.onV3ImageTextSnippetType67Click(snippetData?.clickAction)
            }
            19 -> (container as V3Type77Snippet).run {
                // Haptic feedback fires before the disabled check, so disabled buttons vibrate
                // too. FLAG_IGNORE_GLOBAL_SETTING asks Android to ignore the user's global haptic
                // setting.
                hapticView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // Only the exact value 1 counts as disabled. A null anywhere in the chain, or any
                // other number, falls through to the listener call.
                if (snippetData?.bottomContainer?.rightContainer?.buttonData?.isActionDisabled == 1) {
                    // A disabled button only animates the visible view
                    val view = animatedView
                    // This guard skips the hide animation when the view is missing or already not
                    // visible, so repeated taps on a disabled button do not replay it.
                    if (view != null && view.visibility == View.VISIBLE) {
                        AnimationUtility.hide(view)
                    }
                } else {
                    listener?.
                    onV3ImageTextSnippetType77ButtonClicked(
                        snippetData?.bottomContainer?.rightContainer?.buttonData?.clickAction
                            ?: snippetData?.clickAction,
                    )
                }
            }
            // The whole snippetData, which may be null, goes to the listener with no null check.
            20 -> (container as ZV3ImageTextSnippetType80).run {
                listener?.onV3ImageTextSnippetType80Click(snippetData)
            }
            21 -> (container as ZV3ImageTextSnippetType81).run {
                listener?.onV3ImageTextSnippetType81ButtonClicked(
                    snippetData?.rightButton?.clickAction,
                )
            }
            22 -> (container as ZV4ImageTextType12SnippetVH).run {
                listener?.onV4ImageTextType12RightImageClicked(
                    snippetData?.rightImage,
                )
            }
            // This branch uses the snippet's interaction and data properties rather than listener
            // and snippetData.
            23 -> (container as ZV4ImageTextSnippetType15).run {
                interaction?.onV4ImageTextSnippetType15RightTagClick(
                    data?.rightContainer?.rightTag?.clickAction,
                )
            }
            // All click handling for this type lives in the class's own static handleClick, which
            // receives the cast container.
            24 -> ZV4ImageTextSnippetType5.handleClick(container as ZV4ImageTextSnippetType5)
            25 -> (container as InfoRailType16Snippet).run {
                // The test is an exact string match. A null selectedFilter or any other type takes
                // the else branch, and dropdowns always open anchored with "right".
                if (selectedFilter?.filterType == "dropdown") {
                    showDropdown(
                        selectedFilter?.radioDropdownObject,
                        dropdownAnchor,
                        "right",
                    )
                } else {
                    // Selections are cleared first, then the clicked filter is marked and the
                    // previous one unmarked. The order matters because clearing afterwards would
                    // wipe the new highlight.
                    clearSelections()
                    // highlight the clicked item
                    selectedFilter?.selected = true
                    previousFilter?.selected = false
                    // The listener is called even when selectedFilter is null, in which case
                    // actionData is null.
                    listener?.onInfoRailType16FilterItemClicked(
                        actionData = selectedFilter?.clickAction,
                        pillsAdditionalSnippetData = infoRailData?.allAdditionalSnippets,
                    )
                }
            }
            26 -> (container as InfoRailType4View).run {
                // Here listener is called without ?., so this branch assumes InfoRailType4View
                // always has a listener.
                listener.onInfoRailType4RightIconClicked(
                    infoRailData?.rightIcon?.clickAction,
                )
            }
            27 -> (container as InfoRailType7Snippet).run {
                listener?.onInfoType7ButtonClicked(
                    infoRailData?.button,
                )
            }
            // As in code 2, the bottom button is tracked before the listener receives it, and the
            // same object, possibly null, goes to both calls.
            28 -> (container as InfoRailType9Snippet).run {
                (AtomicLibProviderHolder.atomicLibProvider)?.getTrackingProvider()?.trackClick(
                    infoRailData?.bottomButton,
                )
                listener?.onInfoRailType9ButtonClick(
                    infoRailData?.bottomButton,
                )
            }
            else -> {
                (container as ZInputTextType4).run {
                    // The haptic call is made on the clicked view, not the container, and without
                    // the ignore flag, so the user's system haptic setting still applies.
                    v.performHapticFeedback(
                        HapticFeedbackConstants.KEYBOARD_TAP,
                    )
                    // The edit action comes from the bottom container's button; if any link in
                    // that chain is null, null is passed.
                    interaction?.onEditButtonClick(
                        snippetData?.bottomContainer?.button?.clickAction,
                    )
                }
            }
        }
    }
}
