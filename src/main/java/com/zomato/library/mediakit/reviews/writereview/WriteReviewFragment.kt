/*
 * Runs the review form: a rating bar, a text field and a submit button whose enabled state follows
 * the view model's submitEnabled. Submitting disables the button, builds a JSON body from the
 * arguments and the form, and posts it through ClickActionApiOnTapExecutionHelper. On success the
 * rating goes to the tracker and the activity finishes. On failure the form is validated again and
 * a toast is shown. The fragment is the view model's listener from onViewCreated until
 * onDestroyView.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import okhttp3.Request
import org.json.JSONObject

class WriteReviewFragment : Fragment(), WriteReviewViewModel.Listener {

    companion object {
        const val KEY_REVIEW_ID = "review_id"
    }

    var viewModel: WriteReviewViewModel? = null
    var handler: Handler? = null
    private var submitButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_write_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        submitButton = view.findViewById(R.id.write_review_submit)
        val vm = ViewModelProvider(this).get(WriteReviewViewModel::class.java)
        viewModel = vm
        vm.listener = this
        vm.reviewId = arguments?.getString(KEY_REVIEW_ID)
        // A null value counts as disabled.
        vm.submitEnabled.observe(viewLifecycleOwner) { setSubmitEnabled(it == true) }
        view.findViewById<RatingBar>(R.id.write_review_rating)?.apply {
            setOnRatingBarChangeListener { _, rating, _ ->
                vm.ratingCount.value = rating.toInt()
                vm.submitEnabled.value = rating > 0f
            }
            // The rating is set after the listener, so a non-zero rating from the arguments also
            // fills ratingCount and enables submit. A missing argument reads as 0, which changes
            // nothing and fires no callback.
            rating = arguments?.getDouble(WriteReviewActivity.KEY_RATING)?.toFloat() ?: 0f
        }
        submitButton?.setOnClickListener {
            // Disabling before the call keeps repeated taps from sending the review twice.
            vm.isSubmitting.value = true
            vm.submitEnabled.value = false
            val review = mapOf(
                WriteReviewActivity.KEY_RES_ID to arguments?.getInt(WriteReviewActivity.KEY_RES_ID),
                WriteReviewActivity.KEY_RATING to vm.ratingCount.value,
                "review_text" to view.findViewById<EditText>(R.id.write_review_text).text.toString(),
                KEY_REVIEW_ID to vm.reviewId
            )
            ClickActionApiOnTapExecutionHelper.executeApiCallOnTap(
                NetworkKitInitializer.TAG, ApiCallActionData("reviews/write", JSONObject(review).toString()),
                apiCallListener = object : ApiCallListener {
                    override fun onStarted() = Unit

                    override fun onSuccess(response: ApiCallActionResponse?) {
                        // The tracker is called only when a rating was stored.
                        vm.ratingCount.value?.let { vm.tracker?.track(it, vm.reviewId) }
                        onSubmitted()
                    }

                    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                        vm.isSubmitting.value = false
                        // The submit state after a failure is left to validateReview. The toast is
                        // skipped when the fragment has no activity.
                        vm.validateReview()
                        activity?.let { Toast.makeText(it, R.string.features_write_review_failed, Toast.LENGTH_SHORT).show() }
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        // Drops any callbacks still queued on the main-thread handler. It also unhooks the
        // listener, so the view model, which outlives the view, no longer calls into it.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        viewModel?.listener = null
        super.onDestroyView()
    }

    fun handleActionItem(actionItemData: ActionItemData?) {
        // A null action does nothing, and so does a fragment that has no activity.
        val action = actionItemData ?: return
        activity?.let { ActionItemResolver.resolve(action, it) }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submitButton?.isEnabled = enabled
    }

    override fun onSubmitted() {
        viewModel?.isSubmitting?.value = false
        activity?.finish()
    }
}
