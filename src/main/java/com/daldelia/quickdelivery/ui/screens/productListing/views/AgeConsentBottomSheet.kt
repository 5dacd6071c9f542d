package com.daldelia.quickdelivery.ui.screens.productListing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.events.core.AnalyticsEvent2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Asks the user to confirm their age before age-restricted products show; the "positive" button
 * runs the dialog's positive actions.
 */
class AgeConsentBottomSheet : BottomSheetDialogFragment() {

    data class AgeConsentDialogData(
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("positive_text")
        val positiveText: String? = null,
        @Expose
        @SerializedName("trigger_actions")
        val triggerActions: Map<String, List<ActionItemData>>? = null
    ) : Serializable

    private val _dialogData = MutableLiveData<AgeConsentDialogData?>()
    val dialogData: LiveData<AgeConsentDialogData?> = _dialogData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(ARG_DIALOG_DATA) as? AgeConsentDialogData
        _dialogData.value = data
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(requireContext()).apply { text = data?.title })
        root.addView(Button(requireContext()).apply {
            text = data?.positiveText
            setOnClickListener(SwitchClickListener(this@AgeConsentBottomSheet, 19))
        })
        return root
    }

    companion object {
        const val ARG_DIALOG_DATA = "dialog_data"

        @JvmStatic
        fun trackConsentClicked(choice: String) {
            AnalyticsManager.trackEvent(AnalyticsEvent2("Age Consent Clicked", mapOf("choice" to choice)))
        }
    }
}
