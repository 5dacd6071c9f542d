/*
 * Toggles a button's busy state around an API call, chosen by kind on every callback. onStarted
 * puts the button into its busy state, and onSuccess and onFailure both undo it the same way. The
 * target is cast anew in each callback, so it must match kind or the cast throws.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.walletkit.OpenCelebrationsFlowFragment
import okhttp3.Request

/**
 * Reflects the state of an API call on the UI: kind 0 disables the holder's button while the
 * call runs, any other kind shows the loader on the fragment's button.
 */
class ApiCallStateListener(val target: Any, val kind: Int) : ApiCallListener {
    override fun onStarted() {
        when (kind) {
            // With kind 0 the target must be a TextSnippetHolder, or the cast throws
            // ClassCastException.
            0 -> (target as TextSnippetHolder).button.isEnabled = false
            else -> {
                // When the fragment has no loaderButton, the null check skips the loader without
                // an error.
                val loaderButton: ZButtonWithLoader? = (target as OpenCelebrationsFlowFragment).loaderButton
                loaderButton?.showLoader(true)
            }
        }
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        when (kind) {
            0 -> (target as TextSnippetHolder).button.isEnabled = true
            else -> {
                val loaderButton: ZButtonWithLoader? = (target as OpenCelebrationsFlowFragment).loaderButton
                loaderButton?.showLoader(false)
            }
        }
    }

    /**
     * The response and request are ignored, so any failure restores the same state as success
     * does.
     */
    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        when (kind) {
            0 -> (target as TextSnippetHolder).button.isEnabled = true
            else -> {
                val loaderButton: ZButtonWithLoader? = (target as OpenCelebrationsFlowFragment).loaderButton
                loaderButton?.showLoader(false)
            }
        }
    }
}
