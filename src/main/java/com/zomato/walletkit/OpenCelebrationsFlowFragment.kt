/*
 * Shows the wallet celebration page from OpenCelebrationsFlowData passed in the arguments.
 * onViewCreated finds the views, starts loading the second and third showcase animations from
 * their urls, and sets up the bottom button. Each load counts down a shared counter, whether it
 * succeeds, fails or has no url. When both loads have settled and the fragment is still added, a
 * click listener of the celebrations kind runs on the root view, and any loaded compositions are
 * kept in the fields. CelebrationsLottieListener and CelebrationsFragmentRunnable read the public
 * view fields.
 */
package com.zomato.walletkit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.application.zomato.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.textsnippet.ApiCallStateListener
import java.lang.ref.WeakReference

/**
 * Celebration shown when a wallet is opened: three animations, with a plain fallback view when they are missing.
 */
class OpenCelebrationsFlowFragment : Fragment() {

    companion object {
        const val KEY_DATA = "open_celebrations_flow_data"
        /**
         * Tag handed to the api-call helper with the button's call.
         */
        private const val COMMONS_KIT_TAG = "WALLET_KIT"
        /**
         * Kind handed to SnippetClickListener to start the celebration.
         */
        private const val CELEBRATIONS_KIND = 29
    }

    var loaderButton: ZButtonWithLoader? = null
    var loaderView: View? = null
    var contentContainer: View? = null
    var lottie1View: ZLottieAnimationView? = null
    var lottie2View: ZLottieAnimationView? = null
    var lottie3View: ZLottieAnimationView? = null
    /**
     * Set only when its url loaded; stays null when the load failed or the url was missing.
     */
    var lottie2Composition: LottieComposition? = null
    var lottie3Composition: LottieComposition? = null
    private var fallbackTitleView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_open_celebrations_flow, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaderButton = view.findViewById(R.id.celebrations_loader_button)
        loaderView = view.findViewById(R.id.celebrations_loader)
        contentContainer = view.findViewById(R.id.celebrations_content)
        lottie1View = view.findViewById(R.id.celebrations_lottie1)
        lottie2View = view.findViewById(R.id.celebrations_lottie2)
        lottie3View = view.findViewById(R.id.celebrations_lottie3)
        fallbackTitleView = view.findViewById(R.id.celebrations_fallback_title)
        // A missing or wrongly typed argument gives null. Then nothing loads, and the button only
        // finishes the activity.
        val data = arguments?.getSerializable(KEY_DATA) as? OpenCelebrationsFlowData
        data?.let { loadCelebrations(it) }
        data?.button?.let { loaderButton?.setButtonData(it) }
        loaderButton?.setOnClickListener { onLoaderButtonClicked(data) }
    }

    /**
     * The button's api call runs with the button's loader shown (ApiCallStateListener kind 1);
     * the page closes once the call succeeds, or at once when the button has no api call.
     */
    private fun onLoaderButtonClicked(data: OpenCelebrationsFlowData?) {
        // Only an ApiCallActionData action makes a call; any other action type, or no action, goes
        // straight to finish.
        val apiCallData = data?.button?.clickAction?.actionData as? ApiCallActionData
        if (apiCallData == null) {
            activity?.finish()
            return
        }
        // The activity is held weakly, so a call that outlives the page does not keep it alive.
        // finish goes through activity?, so it does nothing once the fragment has no activity.
        ClickActionApiOnTapExecutionHelper.executeApiCallOnTap(
            COMMONS_KIT_TAG,
            apiCallData,
            WeakReference(activity),
            context,
            apiCallListener = ApiCallStateListener(this, 1),
            onApiCallCompleted = { activity?.finish() }
        )
    }

    /**
     * Loads the two showcase animations; once both have loaded or failed, the celebration starts
     * (SnippetClickListener's celebrations kind), or the fallback shows where one is missing.
     */
    private fun loadCelebrations(data: OpenCelebrationsFlowData) {
        // For example, if url 2 is set and url 3 is empty, the empty one settles at once (2 to 1),
        // the load settles later (1 to 0), and the celebration then starts.
        var pending = 2
        val onSettled = {
            pending--
            if (pending == 0 && isAdded) SnippetClickListener(CELEBRATIONS_KIND, this, data).onClick(view)
        }
        // Both loads start together. Each stores its composition before settling, so the start
        // sees both results.
        loadComposition(data.mediaShowcaseLottie2?.url, { lottie2Composition = it }, onSettled)
        loadComposition(data.mediaShowcaseLottie3?.url, { lottie3Composition = it }, onSettled)
    }

    private fun loadComposition(url: String?, onLoaded: (LottieComposition) -> Unit, onSettled: () -> Unit) {
        // An absent url still settles, so a missing animation never leaves the count stuck above
        // zero.
        if (url.isNullOrEmpty()) {
            onSettled()
            return
        }
        // requireContext throws when the fragment is detached; here it is reached only from
        // onViewCreated.
        LottieCompositionFactory.fromUrl(requireContext(), url)
            .addListener { onLoaded(it); onSettled() }
            .addFailureListener { onSettled() }
    }

    /**
     * Public so the celebration's helpers can switch to the plain title. It does not hide the
     * animation views.
     */
    fun setupFallbackView(data: OpenCelebrationsFlowData) {
        fallbackTitleView?.text = data.title?.text
        fallbackTitleView?.visibility = View.VISIBLE
    }
}
