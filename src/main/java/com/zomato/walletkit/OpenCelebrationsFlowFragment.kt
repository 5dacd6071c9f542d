package com.zomato.walletkit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

/**
 * Celebration shown when a wallet is opened: three animations, with a plain fallback view when they are missing.
 */
class OpenCelebrationsFlowFragment : Fragment() {

    companion object {
        const val KEY_DATA = "open_celebrations_flow_data"
    }

    var loaderButton: ZButtonWithLoader? = null
    var loaderView: View? = null
    var contentContainer: View? = null
    var lottie1View: ZLottieAnimationView? = null
    var lottie2View: ZLottieAnimationView? = null
    var lottie3View: ZLottieAnimationView? = null
    var lottie2Composition: String? = null
    var lottie3Composition: String? = null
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
        val data = arguments?.getSerializable(KEY_DATA) as? OpenCelebrationsFlowData
        lottie2Composition = data?.mediaShowcaseLottie2?.url
        lottie3Composition = data?.mediaShowcaseLottie3?.url
        loaderButton?.setOnClickListener { activity?.finish() }
    }

    fun setupFallbackView(data: OpenCelebrationsFlowData) {
        fallbackTitleView?.text = data.title?.text
        fallbackTitleView?.visibility = View.VISIBLE
    }
}
