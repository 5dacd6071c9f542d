/*
 * Applies observed values to SaveAddressFragment, with kind fixing what each instance does. Kind 0
 * renders the item list, 1 forwards an address result, 2 writes the search query, 3 reacts to
 * soft-keyboard visibility, and 4 starts location search. Any other kind refreshes the row that
 * matches a field key. Instances read and write the fragment's adapter, binding, handler,
 * communicator and keyboardVisible flag directly. Each branch guards its own lifecycle checks:
 * isAdded, a live activity, or isViewAlive.
 */
package com.zomato.library.locations.address.v2.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipRunnable
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldVR

class SaveAddressListObserver(val fragment: SaveAddressFragment, val kind: Int) :
    com.zomato.lifecycle.ValueObserver {

    override fun onChanged(action: Any?) {
        when (kind) {
            0 -> {
                val itemList = action as List<UniversalRvData>?
                if (fragment.isAdded) {
                    // Items are applied only while the fragment is added and its activity exists
                    // and is neither finishing nor destroyed; otherwise the value is dropped.
                    val context = fragment.activity
                    var isValid = false
                    if (!(null == context || context.isFinishing || context.isDestroyed)) {
                        isValid = true
                    }
                    if (isValid) {
                        // An empty list changes nothing. A list holding only one SeparatorItemData
                        // is skipped and the loading view stays shown. Two items, or one item that
                        // is not a separator, replace the adapter items and hide loadingView.
                        if (itemList!!.isNotEmpty()) {
                            // A lone separator does not count as content.
                            (itemList.size != 1 || itemList[0] !is SeparatorItemData).let {
                                if (it) {
                                    fragment.adapter?.setItems(itemList)
                                    fragment.binding.loadingView.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                (action as AddressResultModel?)?.let {
                    // A null result is ignored; otherwise the communicator's result handler
                    // receives it.
                    fragment.communicator.getResultHandler().onAddressResult(it)
                }
            }

            2 -> {
                // The query is written only while the fragment's view is alive; otherwise takeIf
                // yields null and the assignment is skipped.
                fragment.takeIf { it.isViewAlive() }
                    ?.viewmodel?.searchQuery?.value = action as String?
            }

            3 -> {
                // Handle soft keyboard visibility
                val isVisibleArg = action as Boolean?
                if (fragment.takeIf { it.isViewAlive() } != null) {
                    // When the keyboard shows, rootContainer is set to the full screen height;
                    // when it hides, the fragment's root view goes back to MATCH_PARENT.
                    if (isVisibleArg!!) {
                        ViewUtils.setViewHeight(
                            ViewUtils.getScreenHeight(),
                            fragment.binding.rootContainer
                        )
                    } else {
                        // Let the view fill its parent again
                        fragment.view?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

                // refreshLayout runs for every value, even when the view-alive check above failed
                // and no height was changed.
                fragment.refreshLayout()

                // Do the rest only when the keyboard visibility actually changes.
                if (fragment.keyboardVisible != isVisibleArg) {
                    // The new state is stored before acting, so a repeated value on the next call
                    // skips this whole block.
                    fragment.keyboardVisible = isVisibleArg!!

                    if (isVisibleArg) {
                        // The visible display frame is captured now and passed to the tooltip
                        // runnable, which runs 50 ms later.
                        val visibleFrame = Rect()
                        fragment.binding.rootContainer.getWindowVisibleDisplayFrame(
                            visibleFrame
                        )

                        fragment.handler.run {
                            // Clearing all pending callbacks first means quick repeated show
                            // events leave only the latest runnable queued; it also drops anything
                            // else posted on this handler.
                            removeCallbacksAndMessages(null) // Remove any previous messages
                            postDelayed(
                                NitroTooltipRunnable(14, fragment, visibleFrame),
                                50L
                            )
                        }
                    } else {
                        // Restore the default paddings.
                        fragment.binding.contentContainer.setPadding(
                            0, 0, 0,
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        )

                        // footerContainer padding goes to zero on every side, not only the bottom.
                        fragment.binding.footerContainer.setPadding(0, 0, 0, 0)
                    }
                }
            }

            4 -> {
                // The keyboard is hidden before the communicator starts location search with this
                // config.
                val startConfig = action as LocationSearchActivityStarterConfig?
                KeyboardHelper.hideKeyboard(fragment.activity)
                fragment.communicator.startLocationSearch(startConfig!!)
            }

            else -> {
                // Any other kind treats the value as a field key and sends a FieldUpdate(true)
                // payload to the matching row, so only that row is rebound instead of the whole
                // list.
                val fieldKey = action as String?
                val adapter = fragment.adapter
                val itemsList = adapter?.items

                // Look for a form field with this id first.
                val formIndex = if (adapter != null && itemsList != null) {
                    // indexOfFirst gives -1 when no FormFieldDataType2 has this id; formIndex is
                    // null when there is no adapter or no items. Since == is used, a null key
                    // matches a field whose id is null.
                    itemsList.indexOfFirst {
                        it is FormFieldDataType2 && it.id == fieldKey
                    }
                } else {
                    null
                }

                // For example, a key matching a form field at position 3 notifies only row 3, and
                // the contact-details search is skipped.
                if (formIndex != null && formIndex != -1) {
                    fragment.adapter?.notifyItemChanged(
                        formIndex,
                        FormFieldVR.Payload.FieldUpdate(true)
                    )
                } else {
                    // Otherwise look for contact details whose expanded field has this id.
                    val contactAdapter = fragment.adapter
                    val contactItems = contactAdapter?.items
                    val contactIndex = if (contactAdapter != null && contactItems != null) {
                        // Matches LocationContactDetails by the id of its expanded contact
                        // details; with a null key, an item lacking those details also matches.
                        contactItems.indexOfFirst {
                            it is LocationContactDetails &&
                                it.expandedContactDetailsConfig?.expandedContactDetails?.id == fieldKey
                        }
                    } else {
                        null
                    }

                    // The index is checked against the current item count before notifying; with
                    // no match, nothing is notified.
                    if (contactIndex != null && contactIndex >= 0 && contactIndex < (fragment.adapter?.items?.size
                            ?: 0)
                    ) {
                        fragment.adapter?.notifyItemChanged(
                            contactIndex,
                            FormFieldVR.Payload.FieldUpdate(true)
                        )
                    }
                }
            }
        }
    }
}
