/*
 * Shows a web page inside the fragment's layout. newInstance stores a GoldPlanPageActionData in
 * the arguments, and onViewCreated reads it back. It returns with nothing loaded when the data or
 * its url is missing or empty. A non-empty postBody is sent by POST; otherwise the page is loaded
 * by GET.
 */
package com.application.zomato.pro.planPage.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData

/**
 * The Pro plan page: loads the plan page named by its [GoldPlanPageActionData].
 */
class ProPlanPageV2Fragment : Fragment() {

    companion object {
        private const val KEY_ACTION_DATA = "gold_plan_page_action_data"

        /**
         * data may be null. The bundle then holds null under the key, and the safe cast in
         * onViewCreated gives null, so nothing loads.
         */
        fun newInstance(data: GoldPlanPageActionData?): ProPlanPageV2Fragment =
            ProPlanPageV2Fragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_ACTION_DATA, data) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pro_plan_page_v2_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast turns a missing or wrongly typed argument into null instead of throwing.
        val data = arguments?.getSerializable(KEY_ACTION_DATA) as? GoldPlanPageActionData
        val url = data?.url
        if (url.isNullOrEmpty()) return
        // requireViewById throws if the inflated layout has no pro_plan_web_view.
        val webView = ViewCompat.requireViewById<WebView>(view, R.id.pro_plan_web_view)
        val postBody = data.postBody
        // toByteArray encodes with UTF-8. For example, the body "a=1" goes out as three bytes.
        if (postBody.isNullOrEmpty()) webView.loadUrl(url) else webView.postUrl(url, postBody.toByteArray())
    }
}
