/*
 * Turns a server-sent action item into an effect on the device, such as opening a deeplink, a
 * sheet, a dialog, a toast or the share sheet, or sending an API call. The entry point,
 * resolveActionItemByType, first records the item's interaction id and then branches on the
 * runtime type of its actionData. When no typed branch matches, it falls back to the actionType
 * string. Nested actions, alert buttons and toast buttons go back through the click handler
 * registered for commonsKitTag, or into this resolver again, so one tap can start a chain of
 * actions. The helpers below it handle GET API actions, closing bottom sheets, sharing, the date
 * range picker and starting activities with a fallback flag.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.cancelorder.CancelOrderBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.baseClasses.CommonsFragment
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.clickAction.DownloadAndShareHandler
import com.zomato.android.zcommons.datePicker.DatePickerActionData
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.dateRangePicker.models.DateSelection
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.genericsnippetslist.GenericSuccessPage
import com.zomato.android.zcommons.genericsnippetslist.GenericSuccessPageInitModel
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.rating.RatingPopupData
import com.zomato.android.zcommons.rating.RatingPopupHelper
import com.zomato.android.zcommons.referralScratchCard.ScratchCardLauncher
import com.zomato.android.zcommons.zcaller.CallLauncher
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.Strings
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheet
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.APICallMultiActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.AddContactActionItemData
import com.zomato.ui.atomiclib.data.action.ApiActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.data.action.ApiCallMultiListener
import com.zomato.ui.atomiclib.snippets.ToastType2Manager
import com.zomato.ui.atomiclib.snippets.ToastType2SnippetView
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.OpenDatePickerClickActionData
import com.zomato.ui.lib.data.action.AddToCalendarData
import com.zomato.ui.lib.data.action.CallAction
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.OpenGenericSuccessPageData
import com.zomato.ui.lib.data.action.PlayStoreActionData
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData
import com.zomato.ui.lib.data.action.RemoveSnippetItemListener
import com.zomato.ui.lib.data.action.ResultActionData
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.action.UpdateSnippetListener
import com.zomato.ui.lib.data.action.UrlBrowserActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import com.zomato.ui.lib.utils.LottiePopUp
import com.zomato.ui.lib.utils.autoscroll.ScrollToItemListener
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Returns false only when actionData matches no typed branch and actionType is null or an unknown
 * string, including when data itself is null. Every other path returns true, even when nothing was
 * shown because the activity was finishing, a URL was empty or a cast failed. So true means "this
 * resolver took the action", not "the action succeeded". The caller uses false to find out that no
 * handler here recognised the action.
 */
fun resolveActionItemByType(
    commonsKitTag: String,
    data: ActionItemData?,
    activity: Activity?,
    apiCallListener: ApiCallListener?,
    actionCallbackHandler: ActionCallbackHandler?,
    actionHandler: (ActionItemData, UniversalRvData?, Any?) -> Unit,
    context: Context?,
    flowType: ClickFlowType
): Boolean {

    // Consuming the interaction id by storing them in Preferences.
    data?.interactionId?.let { interactionId ->
        HashSet(
            BasePreferencesManager.getStringSet(
                "interaction_id",
                HashSet<String>()
            )
        )
            .apply {
                // Adds interactionId to the stored ids
                add(interactionId)

                // Updates local storage with interactionId
                BasePreferencesManager.putStringSet(
                    "interaction_id",
                    this
                )
            }
    }

    // Branches are tried in order on the runtime class of actionData, so a subclass is caught by
    // the first matching branch. A null actionData falls through to the else branch and the
    // actionType string.
    when (val actionData = data?.actionData) {
        is DeeplinkActionData -> {
            // An item with a null url does nothing and still reaches the final return true.
            actionData.url?.let { url ->
                when {
                    // The activity is preferred over the plain context when both are given, and
                    // both receive the same extras built from the action data.
                    activity != null -> {
                        LegacyUtils.openDeeplink(activity, url, DeeplinkActionHelper.getExtras(actionData))
                    }

                    // Used only when activity is null, for example when the caller holds an
                    // application or service context.
                    context != null -> {
                        LegacyUtils.openDeeplink(context, url, DeeplinkActionHelper.getExtras(actionData))
                    }

                    else -> {
                        // Leaves only the let block. The function still goes on to the final
                        // return true when both activity and context are null.
                        return@let
                    }
                }
            }
        }
        is PlayStoreActionData -> {
            // The url is only checked for being non-empty. The market URI that is opened is built
            // from the app's own package name, not from this url.
            val url = actionData.url
            // Both a non-empty url and a non-null context are needed; otherwise nothing is
            // launched but true is still returned.
            if (!TextUtils.isEmpty(url) && context != null) {
                // With no app to handle the market scheme, startActivity throws
                // ActivityNotFoundException, which is logged here instead of crashing the tap.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.packageName)
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught; any other exception from
                    // startActivity reaches the caller.
                    AtomicLibProviderHolder.atomicLibProvider?.logException(ex)
                }
            }
            // Returns from the whole resolver, so the typed branch stops here and never reaches
            // the shared return at the end.
            return true
        }
        is ResultActionData -> {
            // Builds an intent for this app's system settings page. The package in the URI comes
            // from the activity behind the context.
            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // NEW_TASK is added up front because the intent is built before the code knows whether
            // an activity is available to start it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no activity can be found behind the context, the package part of the URI is null.
            val activityContext = ContextActivityUtils.getActivity(context)
            // A URI of the form package:<name> selects the app whose details page the settings
            // screen shows.
            val uri = Uri.fromParts("package", activityContext?.packageName, null)
            // Setting data is what turns the generic settings action into the details page of one
            // particular app.
            i.data = uri
            // The settings page and the follow-up action run only for a live activity; a finishing
            // or destroyed one skips both.
            ContextActivityUtils.getActivity(context)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let { currentActivity ->
                    currentActivity.startActivity(i)
                    // After opening settings, the nested actionItemData is resolved on the same
                    // activity. The callback handler is passed as null, so the nested action
                    // reports nothing to the original caller, and its return value is ignored.
                    resolveActionItemByType(
                        commonsKitTag,
                        actionData.actionItemData,
                        currentActivity,
                        apiCallListener,
                        null,
                        actionHandler,
                        context,
                        flowType
                    )
                }
            // Returns true even when no live activity was found and nothing was opened.
            return true
        }
        is DatePickerActionData -> {
            // The dialog is shown only when a dateFormat is present; without one, nothing appears
            // and true is returned.
            val datePickerActionData = actionData
            datePickerActionData.dateFormat?.let { dateFormat ->
                val interactionId = data?.interactionId
                context?.let { ctx ->
                    val calendar = Calendar.getInstance()
                    // Locale.US keeps parsing and formatting of digits and month names the same
                    // whatever the device language is.
                    val format = SimpleDateFormat(dateFormat, Locale.US)
                    // The calendar starts at the current moment and moves to selectedData only if
                    // that string parses with dateFormat.
                    datePickerActionData.selectedData?.let { selectedData ->
                        try {
                            // A string that does not match the pattern throws ParseException,
                            // which is logged below, and the picker then opens on today.
                            format.parse(selectedData)?.let { date ->
                                calendar.time = date
                            }
                        } catch (e: Exception) {
                            // Parse failures are logged and otherwise ignored, so a bad
                            // selectedData never blocks the dialog.
                            AtomicLibProviderHolder.atomicLibProvider?.logException(e)
                        }
                    }
                    // The listener gets the same calendar and format so it can turn the picked
                    // date back into a string. It also carries the interaction id from the action
                    // item.
                    val dateSetListener = DatePickerDateSetListener(calendar, ctx, format, interactionId)
                    // The dialog opens on the year, month and day of the calendar; Calendar.MONTH
                    // is zero-based, which is the form DatePickerDialog expects.
                    val dialog = DatePickerDialog(
                        ctx,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    // The latest selectable day is the starting date itself. With no selectedData
                    // that is now, so future dates cannot be picked; with selectedData, nothing
                    // after that date can be picked.
                    dialog.datePicker.maxDate = calendar.timeInMillis
                    // show() has to come before getButton, because the dialog creates its buttons
                    // only when it is first shown; before that getButton returns null.
                    dialog.show()
                    // The buttons are typed as TextView so that a text colour can be set on them
                    // directly.
                    val positiveButton: TextView = dialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                    // The negative button gets the same recolouring as the positive one so the two
                    // match.
                    val negativeButton: TextView = dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                    // Both buttons are recoloured after show(), overriding whatever colour the
                    // dialog theme gave them.
                    positiveButton.setTextColor(ctx.resources.getColor(R.color.color_black))
                    // This getColor overload is the resources-level one and takes no theme.
                    negativeButton.setTextColor(ctx.resources.getColor(R.color.color_black))
                }
            }
            // The date picker branch ends the resolver here even when no dialog was shown.
            return true
        }
        is ToastType2ActionData -> {
            // A non-null activity takes this path even when it is finishing. In that case nothing
            // is shown, and the code does not fall back to the context.
            if (activity != null) {
                // Checks that the activity is alive so the toast is never attached to a window
                // that is going away.
                activity.takeIf {
                    // Both checks are needed: isFinishing is true while the activity is closing,
                    // and isDestroyed is true after onDestroy.
                    !it.isFinishing && !it.isDestroyed
                }?.let { aliveActivity ->
                    ToastType2Manager.show(aliveActivity, actionData, object : ToastType2SnippetView.InteractionListener {
                        // A tap on the toast's button goes through the handler registered under
                        // commonsKitTag with the original listeners, so the button's action runs
                        // like any other click.
                        override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
                            // If no handler is registered for commonsKitTag, the tap does nothing,
                            // but the toast is still dismissed.
                            ClickActionHandlerRegistry.getHandler(commonsKitTag)?.handleClickAction(
                                actionItemData,
                                activity,
                                apiCallListener,
                                actionHandler,
                                context,
                                flowType,
                                actionCallbackHandler = actionCallbackHandler
                            )
                            // The toast is dismissed after its action has been handed off, whether
                            // or not a handler ran.
                            ToastType2Manager.dismiss()
                        }
                    })
                }
            } else if (context != null) {
                // Used when there is no activity at all. The toast is shown against the plain
                // context, with no check that anything is alive.
                ToastType2Manager.show(context, actionData, object : ToastType2SnippetView.InteractionListener {
                    // Same button routing as the activity path, with a null activity passed along.
                    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
                        // The handler receives the null activity and has only the context to work
                        // with.
                        ClickActionHandlerRegistry.getHandler(commonsKitTag)?.handleClickAction(
                            actionItemData,
                            activity,
                            apiCallListener,
                            actionHandler,
                            context,
                            flowType,
                            actionCallbackHandler = actionCallbackHandler
                        )
                        // Dismissal works the same way as on the activity path.
                        ToastType2Manager.dismiss()
                    }
                })
            }
            // Returns true whether or not a toast was shown.
            return true
        }
        is RatingPopupData -> {
            (context as? AppCompatActivity)?.takeIf {
                // The popup needs the context itself to be a live AppCompatActivity; a plain
                // activity argument is not used in this branch.
                !it.isFinishing && !it.isDestroyed
            }?.let {
                // The popup helper receives the tag so that its own actions are routed through the
                // same registered handler.
                RatingPopupHelper.showRatingPopup(
                    commonsKitTag,
                    actionData,
                    context
                )
            }
            // The rating branch returns true even when the context was not a live
            // AppCompatActivity.
            return true
        }
        is AlertData -> {
            // Casts again from data because the when subject is typed for this branch only; the
            // result is the same object.
            val alertData = (data?.actionData as? AlertData)
            // Each dialog button with a clickAction is sent through the registered handler. A
            // button without one only closes the dialog, as far as this code decides.
            AlertDialogUtils.showAlertDialog(
                alertData,
                context,
                { buttonData ->
                    buttonData?.clickAction?.let { clickAction ->
                        ClickActionHandlerRegistry
                            .getHandler(commonsKitTag)?.handleClickAction(
                                clickAction,
                                activity,
                                apiCallListener,
                                actionHandler,
                                context,
                                flowType,
                                actionCallbackHandler = actionCallbackHandler
                            )
                    }
                })
            // The alert branch returns as soon as the dialog is requested.
            return true
        }
        is ShareActionData -> {
            // Receives the whole item; shareActionItem casts actionData again and returns early on
            // a null context.
            shareActionItem(context, data)
            // Ends the share branch; no success or failure of sharing is reported back.
            return true
        }
        is ScratchCardDetailData -> {
            // The scratch card needs the context to be an Activity; the separate activity argument
            // is ignored here.
            val actualContext = context as? Activity
            // A finishing or destroyed activity skips the launch but still returns true.
            actualContext?.takeIf {
                // The same liveness rule as the other branches that start UI.
                !it.isFinishing && !it.isDestroyed
            }?.let {
                // The whole action item, not just actionData, is handed to the launcher, along
                // with the tag used for routing its inner clicks.
                ScratchCardLauncher.openScratchCard(
                    it,
                    data,
                    null,
                    commonsKitTag,
                    null
                )
            }
            // The scratch card branch returns true whether or not it launched.
            return true
        }
        is APICallMultiActionData -> {
            // The given apiCallListener wins. Only when it is null is the context tried as an
            // ApiCallMultiListener, which lets a screen receive the callbacks just by implementing
            // that interface.
            val listener = if (apiCallListener == null) context as? ApiCallMultiListener else apiCallListener
            // onStarted fires before the URL is looked at. With a null or empty URL no request and
            // no finishing callback follow.
            listener?.onStarted()

            // A null url skips the request entirely, with nothing logged.
            actionData.url?.let { url ->
                val apiUrl = if (actionData.shouldNotUseV2 == true)
                    // The base URL is looked up per tag, so different kits can point at different
                    // hosts.
                    ApiBaseUrlProvider.getBaseUrl(
                        commonsKitTag
                    ) + url
                else
                    url

                // Guards against an empty url when shouldNotUseV2 is not set, since the url is
                // then used as is.
                if (apiUrl.isNotEmpty()) {
                    // A null or blank body becomes the empty JSON object, so the parsing below
                    // always has valid JSON to start from.
                    val body = actionData.body.takeIf { !it.isNullOrBlank() } ?: "{}"
                    // Blank postback params are treated as absent and leave the body unchanged.
                    val postbackParams =
                        actionData.postbackParams?.takeIf { it.isNotBlank() }

                    // With postback params, the body is parsed into an insertion-ordered map, the
                    // params are added under postback_params, and the map is serialised again. For
                    // example, {"a":1} becomes {"a":1,"postback_params":"<params>"}.
                    val request: String? = postbackParams?.let {
                        // The JSON is parsed through the gson for this tag's network setup, so
                        // type adapters match the ones used elsewhere for the same tag.
                        val keysAndValues = BaseGsonParser.parseJson(
                            body,
                            LinkedHashMap<String, Any?>().javaClass,
                            ClickActionHandlerRegistry.getNetworkTag(commonsKitTag),
                        )
                        // If the body does not parse into a map, keysAndValues is null, and the
                        // postback params are then serialised along with that null result.
                        keysAndValues?.put("postback_params", postbackParams)
                        // Uses the APP adapter factory together with the tag's gson so that the
                        // result is written with the same settings it was read with.
                        BaseGsonParser.getGson(
                            AdapterFactoryTypes.APP,
                            ClickActionHandlerRegistry.getNetworkTag(commonsKitTag)
                        )
                            .toJson(keysAndValues)
                            .toString()
                    } ?: run {
                        // Without postback params, the body goes through org.json once. Invalid
                        // JSON there throws JSONException, which is not caught in this branch.
                        JSONObject(body).toString()
                    }

                    // requestJson is what the non-POST path sends. The POST path builds its form
                    // from the original body, so postback_params never reaches a form request.
                    request?.let { requestJson ->

                        val apiCallActionService = RetrofitHelper.createService(
                            CommonsApiService::class.java,
                            ClickActionHandlerRegistry.getNetworkTag(commonsKitTag),
                        )
                        // The callback carries the full set of listeners and the flow type so that
                        // it can finish the call and run any follow-up actions after the response.
                        val callback = MultiActionApiCallback(
                            actionData,
                            commonsKitTag,
                            listener,
                            activity,
                            apiCallListener,
                            actionHandler,
                            context,
                            flowType,
                            actionCallbackHandler
                        )

                        // The type is compared without regard to case, so "post" and "Post" also
                        // choose the form branch. A null or any other type sends JSON.
                        when (actionData.type?.uppercase()) {
                            "POST" -> {
                                // Form encoding is chosen for POST: every key and value from
                                // getFormParams becomes a url-encoded field.
                                val formRequestBuilder = FormBody.Builder()
                                // The fields come from the raw body string, not from requestJson.
                                val keysAndValues =
                                    ClickActionApiOnTapExecutionHelper.getFormParams(
                                        body,
                                        commonsKitTag,
                                    )
                                // Pairs are added in the order getFormParams returns them, and a
                                // repeated key is added once per pair.
                                for ((key, value) in keysAndValues) {
                                    // FormBody.Builder url-encodes each name and value as it adds
                                    // them.
                                    formRequestBuilder.add(key, value)
                                }
                                // Both branches produce a Retrofit call, so a single enqueue after
                                // the when covers both.
                                apiCallActionService.postFormBody(apiUrl, formRequestBuilder.build())
                            }
                            else -> {
                                // The explicit UTF-8 charset goes into the Content-Type header
                                // sent to the server.
                                val content = "application/json; charset=utf-8".toMediaType()
                                // This local body hides the outer body string for the rest of this
                                // block.
                                val body = requestJson.toRequestBody(content)
                                // The same service method is called for every non-POST type, so a
                                // "GET" type is still sent as a JSON body.
                                apiCallActionService.postRawBody(apiUrl, body)
                            }
                        }.enqueue(callback)

                    } ?: AtomicLibProviderHolder.atomicLibProvider?.logError("Request is null for $apiUrl")
                }
            }
            // Returns true as soon as the request is queued or skipped; the result arrives later
            // through the callback.
            return true
        }
        is ApiCallActionData -> {

            // All of the work is handed to the helper. A weak activity reference is passed only
            // when the context is itself an Activity, so a pending request does not keep a closed
            // screen in memory.
            ClickActionApiOnTapExecutionHelper.executeApiCallOnTap(
                commonsKitTag = commonsKitTag,
                apiActionData = actionData,
                activityReference = if (context is Activity) WeakReference(context) else null,
                context = context,
                apiCallListener = apiCallListener,
            )

            // Returns before the API call completes.
            return true
        }

        is CallAction -> {
            ((context ?: activity) as? AppCompatActivity)?.let { context ->
                try {
                    // CallLauncher needs an AppCompatActivity, found from the context first and
                    // the activity second; with neither, nothing is dialled.
                    val callLauncher = CallLauncher(
                        context,
                        actionData.number,
                        -1
                    )
                    // The number is passed both to the constructor and to makeCall.
                    callLauncher.makeCall(actionData.number)
                } catch (e: ActivityNotFoundException) {
                    // Only a missing dialer or call app is caught and logged.
                    AtomicLibProviderHolder.atomicLibProvider?.logException(e)
                }
            }

            // The call branch returns true even when no AppCompatActivity was available.
            return true
        }
        is GenericBottomSheetData -> {
            // The sheet is created before the code checks whether it can be shown, so it may be
            // built and then dropped.
            val genericBottomSheet = BaseGenericBottomSheet.newInstance(
                actionData,
                commonsKitTag
            ).apply {
                // Tapping outside dismisses the sheet unless shouldDisableDimmingTap is true; a
                // null flag keeps the sheet cancelable.
                isCancelable = actionData.shouldDisableDimmingTap?.not() ?: true
            }

            // The context is tried first as the host; the activity is used only when the context
            // is not an AppCompatActivity.
            val currentContext = (context as? AppCompatActivity)

            // The fallback host for the sheet.
            val currentActivity = activity as? AppCompatActivity

            // Only one host is tried. If the context is an AppCompatActivity but finishing, the
            // activity is not tried.
            when {
                // Both hosts share the same tag, so the duplicate check works whichever one was
                // used.
                currentContext != null -> {
                    // A finishing or destroyed host skips showing, because committing a fragment
                    // transaction then can throw.
                    currentContext.takeIf {
                        !it.isFinishing && !it.isDestroyed
                    }?.supportFragmentManager?.let { fm ->
                        val isPresent = fm.findFragmentByTag("GenericBottomSheetV2")
                        // A new sheet is shown only when no sheet with this tag is currently
                        // added. This stops a double tap from stacking two sheets, while a removed
                        // or never-added one does not block.
                        if (isPresent?.isAdded != true) {
                            // show commits a transaction with this tag, which is what the next
                            // lookup will find.
                            genericBottomSheet.show(
                                fm,
                                "GenericBottomSheetV2"
                            )
                        }
                    }
                }
                // Reached only when the context is not an AppCompatActivity.
                currentActivity != null -> {
                    // Same liveness check as the context host.
                    currentActivity.takeIf {
                        !it.isFinishing && !it.isDestroyed
                    }?.supportFragmentManager?.let { fm ->
                        val isPresent = fm.findFragmentByTag("GenericBottomSheetV2")
                        // Same duplicate guard as above.
                        if (isPresent?.isAdded != true) {
                            // Same tag as the context path.
                            genericBottomSheet.show(
                                fm,
                                "GenericBottomSheetV2"
                            )
                        }
                    }
                }
            }
            // Returns true whether or not the sheet was shown.
            return true
        }

        is CopyToClipboardData -> {
            (context ?: activity)?.let { actualContext ->
                val text = actionData.text ?: ""
                // Despite its name, doHideToast holds the toast text to show; it stays empty when
                // the toast should be hidden.
                var doHideToast = ""
                // A null flag means the confirmation toast is shown.
                val shouldHideToast = actionData.shouldHideToast ?: false

                // The confirmation text is looked up only when it will be used.
                if (!shouldHideToast) {
                    // Reads the string through the resource helper rather than through the local
                    // context.
                    doHideToast = ResourceUtils.getString(R.string.copied_text)
                }
                // Empty or null text copies nothing and shows no toast.
                if (!TextUtils.isEmpty(text)) {
                    // The clipboard service is taken from the context if there is one, otherwise
                    // from the activity.
                    val clipboard =
                        actualContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label describes the clip and is not what gets pasted.
                    val clip =
                        ClipData.newPlainText("CopiedTextLabel", text)
                    // Replaces whatever was on the clipboard before.
                    clipboard.setPrimaryClip(clip)
                    // From API 33 the system shows its own confirmation when the clipboard
                    // changes, so the app's toast is shown only below that level, to avoid two
                    // messages.
                    if (!TextUtils.isEmpty(doHideToast) && Build.VERSION.SDK_INT < 33) {
                        // A short toast using the context the clipboard came from.
                        val toast =
                            Toast.makeText(
                                actualContext,
                                doHideToast,
                                Toast.LENGTH_SHORT
                            )
                        // Shown only after the clip has been set.
                        toast.show()
                    }
                }
            }
            // The clipboard branch returns true even when there was nothing to copy.
            return true
        }
        is OpenGenericListingPageAction -> {
            // The listing screen receives the url, post params and post body of the nested API
            // data, all of which may be null. The final false is passed as given.
            GenericListingActivity.openGenericListingActivity(
                context,
                actionData.apiCallActionData?.url,
                actionData.apiCallActionData?.postParams,
                actionData.headerData,
                actionData.apiCallActionData?.postBody,
                actionData.bgColorData,
                commonsKitTag,
                false
            )
            // Returns once the listing screen has been requested.
            return true
        }
        is ToastActionData -> {
            // message wins; when it is null, the title's text is used instead.
            var toastMessage = actionData.message ?: actionData.title?.text
            // A blank message shows nothing and skips tracking.
            toastMessage?.takeIf {
                // Whitespace-only messages count as blank.
                it.isNotBlank()
            }?.let { toastMessage ->
                ContextActivityUtils.getActivity(context)?.takeIf {
                    // Same liveness rule as the other branches that show UI.
                    !it.isFinishing && !it.isDestroyed
                }?.let {
                    // A 300 ms vibration fires only when shouldProvideFeedback is exactly true,
                    // and only if the context provides a Vibrator.
                    if (actionData.shouldProvideFeedback == true) {
                        (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(300L)
                    }
                    // LONG is used only for ToastDuration.LONG; any other duration, or null, gives
                    // a short toast.
                    Toast.makeText(
                        context,
                        toastMessage,
                        if (ToastDuration.LONG == actionData.durationType)
                            Toast.LENGTH_LONG
                        else
                            Toast.LENGTH_SHORT
                    ).show()
                }
                // Tracking runs for every non-blank message, even when no toast was shown because
                // the activity was gone.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.let { tracking ->
                    tracking.trackEvent(actionData)
                }
            }
            // The toast branch returns true whether or not anything was shown.
            return true
        }
        is OpenDatePickerClickActionData -> {
            // Prefers the context over the activity; unparsable dates are handled inside
            // openDateRangePicker.
            openDateRangePicker(
                context = context ?: activity,
                startDate = actionData.startDate,
                endDate = actionData.endDate
            )
            // The date range branch returns here.
            return true
        }
        is DownloadFileAndShareActionData -> {
            // Has no return of its own, so it falls through to the final return true.
            DownloadAndShareHandler.downloadAndShare(context, actionData)
        }
        is ScrollToItemActionData -> {
            (context as? ScrollToItemListener)?.scrollToItem(actionData)
        }
        is AddToCalendarData -> {
            ((context ?: activity) as? AppCompatActivity)?.let { contextFinal ->
                contextFinal.takeIf {
                    // A calendar event is added only for a live AppCompatActivity with both a
                    // start and an end date.
                    !it.isFinishing && !it.isDestroyed
                }?.let { context ->
                    actionData.startDate?.let { startDate ->
                        actionData.endDate?.let { endDate ->
                            val startTime = Calendar.getInstance()
                            // Both calendars are overwritten by the parsed dates before they are
                            // read.
                            val endTime = Calendar.getInstance()
                            // The pattern expects an RFC 822 offset such as +0530 after the
                            // seconds. The default locale is used for parsing, so a device locale
                            // with other digits may fail to parse.
                            val dateFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                            // Any parse failure is caught below, logged, and ends this branch
                            // without an intent.
                            try {
                                // A null parse result leaves the whole resolver with true.
                                startTime.time = dateFormat.parse(startDate) ?: return true
                                // Same early exit for the end date.
                                endTime.time = dateFormat.parse(endDate) ?: return true

                                // ACTION_INSERT on the events URI opens the calendar app's
                                // new-event screen filled with these values, not a silent insert.
                                val intent = Intent(Intent.ACTION_INSERT)
                                    .setData(CalendarContract.Events.CONTENT_URI)
                                    .putExtra(
                                        CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                        startTime.timeInMillis
                                    )
                                    .putExtra(
                                        CalendarContract.EXTRA_EVENT_END_TIME,
                                        endTime.timeInMillis
                                    )

                                // Optional fields are added only when not blank, so empty strings
                                // never show up as blank event fields.
                                actionData.title?.takeIf { it.isNotBlank() }?.let {
                                    // Title, location, email and description each map to the
                                    // matching calendar or intent extra.
                                    intent.putExtra(CalendarContract.Events.TITLE, actionData.title)
                                }
                                // The subtitle is used as the event location.
                                actionData.subTitle?.takeIf { it.isNotBlank() }?.let {
                                    // Written under the calendar's location key.
                                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, actionData.subTitle)
                                }
                                // Passed under the standard email extra.
                                actionData.email?.takeIf { it.isNotBlank() }?.let {
                                    // Added only when not blank, like the other optional fields.
                                    intent.putExtra(Intent.EXTRA_EMAIL, actionData.email)
                                }
                                // The note becomes the event description.
                                actionData.note?.takeIf { it.isNotBlank() }?.let {
                                    // Same blank check as the other optional fields.
                                    intent.putExtra(CalendarContract.Events.DESCRIPTION, actionData.note)
                                }

                                // Checks first that some app can take the intent, so a device with
                                // no calendar app gets a toast instead of an exception.
                                if (intent.resolveActivity(context.packageManager) != null) {
                                    // Starts the calendar app from the live activity.
                                    context.startActivity(intent)
                                } else {
                                    // Show a message to the user indicating that the appropriate calendar application is not available
                                    val message = actionData.applicationNotFoundMessage
                                        ?: context.getString(R.string.something_went_wrong)
                                    // The message from the server wins; the generic error string
                                    // is used only when it is null.
                                    Toast.makeText(
                                        context,
                                        message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (ex: Exception) {
                                // Prints the stack trace and also reports it to the provider's
                                // logger.
                                ex.printStackTrace()
                                // Any exception, from parsing or from starting the activity, ends
                                // here.
                                AtomicLibProviderHolder.atomicLibProvider?.logException(ex)
                            }
                        }
                    }
                }
            }
        }
        is UpdateSnippetActionData -> {
            (context as? UpdateSnippetListener)?.updateSnippet(actionData)
        }
        is RemoveSnippetItemActionData -> {
            (context as? RemoveSnippetItemListener)?.removeSnippetItem(actionData)
        }
        is ScreenshotActionData -> {
            // Casts again from data, as the AlertData branch does; the object is the same.
            val screenshotData = data?.actionData as? ScreenshotActionData
            // Nothing happens without a context, and the branch then falls through to the final
            // return true.
            if (screenshotData != null && context != null) {
                // Any exception in the steps below sends the failure action or listener callback,
                // then is logged.
                try {
                    // onStarted is sent before the view is checked, so a listener always receives
                    // either a share or an onFailure after it.
                    apiCallListener?.onStarted()

                    // The view is held weakly, so it may already have been collected; in that case
                    // the code drops to the failure path below.
                    screenshotData.view?.get()?.let { view: View ->
                        view.post {
                            // The capture reports its result asynchronously with an image path, or
                            // null on failure.
                            ScreenshotUtil.captureScreenshot(view, context) { imagePath ->
                                if (imagePath != null) {
                                    // A successful capture is shared straight away. No success
                                    // callback is sent to the listener.
                                    ZomatoShareUtil.shareImage(imagePath, context)
                                } else if (apiCallListener == null) {
                                    screenshotData.failureActionItemData?.let { failure ->
                                        ClickActionHandlerRegistry.getHandler(commonsKitTag)?.handleClickAction(
                                            failure,
                                            null,
                                            apiCallListener,
                                            actionHandler,
                                            context,
                                            flowType,
                                            actionCallbackHandler = actionCallbackHandler
                                        )
                                    }
                                } else {
                                    // With a listener, failure is reported to it with a null
                                    // argument instead of running any failure action.
                                    apiCallListener.onFailure(null)
                                }
                            }
                        }
                        // Returns once the capture is queued; its outcome arrives through the
                        // callback above.
                        return true
                    }

                    // The view to capture is gone, report the failure
                    if (apiCallListener == null) {
                        // With no failure action, the resolver returns true and nothing more
                        // happens.
                        val failure = screenshotData.failureActionItemData ?: return true
                        ClickActionHandlerRegistry.getHandler(commonsKitTag)?.handleClickAction(
                            failure,
                            activity,
                            apiCallListener,
                            actionHandler,
                            context,
                            flowType,
                            actionCallbackHandler = actionCallbackHandler
                        )
                    } else {
                        // The listener hears the failure even though no capture was tried.
                        apiCallListener.onFailure(null)
                    }
                    // Ends the branch after the failure has been reported.
                    return true
                } catch (ex: Exception) {
                    // The exception path repeats the failure routing so that the caller is not
                    // left waiting after onStarted.
                    if (apiCallListener == null) {
                        // Uses a null activity, like the async failure path.
                        screenshotData.failureActionItemData?.let { failure ->
                            ClickActionHandlerRegistry.getHandler(commonsKitTag)?.handleClickAction(
                                failure,
                                null,
                                apiCallListener,
                                actionHandler,
                                context,
                                flowType,
                                actionCallbackHandler = actionCallbackHandler
                            )
                        }
                    } else {
                        // The listener receives the same null failure as on the other paths.
                        apiCallListener.onFailure(null)
                    }
                    // Logged after the failure has been reported.
                    AtomicLibProviderHolder.atomicLibProvider?.logException(ex)
                }
            }
        }
        is OpenGenericSuccessPageData -> {
            (context ?: activity)?.let { ctx ->
                val initModel = GenericSuccessPageInitModel(
                    actionData.bgImage,
                    actionData.startUIConfig,
                    actionData.endUIConfig,
                    actionData.successActionItemData
                ).apply {
                    // Tracking data is copied into the init model before the intent is built, so
                    // the success page receives it.
                    extractAndSaveBaseTrackingData(actionData)
                }

                // The tag goes with the intent so the success page routes its own actions through
                // the same handler.
                val intent = GenericSuccessPage.newIntent(ctx, initModel, commonsKitTag)
                // startActivitySafely adds NEW_TASK when ctx is not activity-backed and logs any
                // launch failure.
                startActivitySafely(ctx, intent)
            }
        }
        is AddContactActionItemData -> {
            (context as? Activity)
                ?.let { activity ->
                    val pickContacts =
                        Intent(
                            Intent.ACTION_PICK,
                            Uri.parse("content://contacts")
                        ).apply {
                            // Limiting the type to phone rows means the picker returns a phone
                            // number row, not a whole contact.
                            type =
                                ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                        }
                    // The picker starts only if some app resolves it; otherwise nothing happens.
                    if (pickContacts.resolveActivity(activity.packageManager) != null)
                        // The picked contact comes back to this activity's onActivityResult under
                        // request code 1001, so the receiving screen must check that code.
                        activity.startActivityForResult(pickContacts, 1001)
                }
        }
        is TriggerAnimationActionData -> {
            (context as? AppCompatActivity)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let { contextFinal ->
                    val lottiePopUpObj =
                        LottiePopUp.Builder(WeakReference(contextFinal))
                    // The popup is taken from the builder so it can be set up before show.
                    val popUp = lottiePopUpObj.popUp
                    // The action data is attached before show so the popup has it when it renders.
                    popUp.actionData = actionData
                    // Registered as a lifecycle observer, so the popup follows the activity's
                    // lifecycle events.
                    contextFinal.lifecycle.addObserver(popUp)
                    // show runs after setup and registration are done.
                    lottiePopUpObj.show()
                }
        }
        else -> {
            // The string actionType is the fallback when actionData is null or of a type not
            // listed above.
            val actionType = data?.actionType
                ?: return false // Not handled Return false, Cant Determine Success of CallBack via this
            // Each known string is handled below; an unknown one returns false.
            when (actionType) {
                "dismiss_sheet_and_page" -> {
                    // Sheets are dismissed first, then the activity is finished whether or not any
                    // sheet closed.
                    dismissBottomSheetFragments(context, null)
                    (context as? AppCompatActivity)?.finish()
                }
                "open_date_range_picker" -> {
                    // With null dates the picker opens on its default range built from the current
                    // date.
                    openDateRangePicker(context, null, null)
                }
                "delivery_instructions" -> ((context ?: activity) as? FragmentActivity)?.let {
                    // actionData is passed as a map; when it is not a map, the sheet receives
                    // null.
                    LocationDeliveryInstructionBottomSheet.newInstance(data.actionData as? Map<*, *>)
                        .show(it.supportFragmentManager, LocationDeliveryInstructionBottomSheet.TAG)
                }
                "cancel_order" -> ((context ?: activity) as? FragmentActivity)?.let {
                    // Same map handling as the delivery instructions sheet, shown under its own
                    // tag.
                    CancelOrderBottomSheet.newInstance(data.actionData as? Map<*, *>).show(it.supportFragmentManager, CancelOrderBottomSheet.TAG)
                }
                "api" -> {
                    // A non-ApiActionData payload becomes null, and executeApiAction then returns
                    // at its URL check.
                    executeApiAction(commonsKitTag, data.actionData as? ApiActionData)
                }
                "dismiss_page" -> {
                    // The same item first goes to the registered handler, so that its own dismiss
                    // logic runs before sheets are closed here.
                    ClickActionHandlerRegistry.getHandler(commonsKitTag)?.handleClickAction(
                        data,
                        activity,
                        apiCallListener,
                        actionHandler,
                        context,
                        flowType,
                        actionCallbackHandler = actionCallbackHandler
                    )
                    // The activity is finished only when no sheet was dismissed or blocked.
                    // Closing a top sheet therefore leaves the page open, and a blocking sheet
                    // keeps both.
                    val fullyDismissed = dismissBottomSheetFragments(context, null)
                    if (!fullyDismissed) {
                        (context as? AppCompatActivity)?.finish()
                    }
                }
                "show_toast" -> {
                    (context ?: activity)?.let {
                        // message wins; the title text is used when message is null.
                        var toastMessage = (data.actionData as? ToastActionData)?.message
                        // Tries the title only when there is no message.
                        if (toastMessage == null)
                            // Both reads cast actionData separately; a payload of another type
                            // leaves the message null.
                            toastMessage = (data.actionData as? ToastActionData)?.title?.text

                        // Blank text shows nothing, and this toast is always short.
                        toastMessage?.takeIf { message ->
                            message.isNotBlank()
                        }?.let { nonNullToast ->
                            Toast.makeText(it, nonNullToast, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                "action_list" -> {
                    (data.actionData as? List<*>)?.forEach {
                        // Items run one after another in list order; null or non-item entries are
                        // skipped and each nested result is ignored.
                        if (it != null && it is ActionItemData) {
                            // Each child gets the same listeners and flow type as the parent item.
                            resolveActionItemByType(
                                commonsKitTag,
                                it,
                                activity,
                                apiCallListener,
                                actionCallbackHandler,
                                actionHandler,
                                context,
                                flowType = flowType,
                            )
                        }
                    }
                }
                "url_in_browser" -> {
                    // Prefers the context and falls back to the activity.
                    val contextFinal = context ?: activity
                    // With neither, nothing opens.
                    contextFinal?.let {
                        // The safe launcher adds NEW_TASK for non-activity contexts and logs
                        // launch errors.
                        startActivitySafely(
                            it,
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse((data.actionData as? UrlBrowserActionData)?.url ?: return true)
                            )
                        )
                    }
                }
                else -> return false // Not handled Return false, Cant Determine Success of CallBack via this
            }
        }
    }

    // The shared success result for typed branches without their own return, and for handled
    // action strings.
    return true
}


/**
 * Sends a GET request whose query string comes from the JSON params, and reports the outcome to
 * the completionListener on the same data object. Does nothing when the data or its URL is
 * missing.
 */
fun executeApiAction(commonsKitTag: String, apiActionData: ApiActionData?) {
    // The TypeToken keeps the Map<String, String> generic type at runtime so that gson builds the
    // right map.
    val paramsType = object : TypeToken<Map<String, String>>() {}.type
    // The params are parsed before the URL check, so invalid params JSON can throw even for an
    // action that would have been skipped.
    val keysAndValues =
        BaseGsonParser.getGson(
            AdapterFactoryTypes.APP,
            ClickActionHandlerRegistry.getNetworkTag(commonsKitTag)
        )
            .fromJson<Map<String, String>>(ListHelper.getNonNullString(apiActionData?.params), paramsType)

    // Returns without any callback, so the completionListener is never told about a missing URL.
    if (apiActionData?.url.isNullOrBlank()) return

    // The service is created per call with the network setup for this tag.
    val apiCallActionService = RetrofitHelper.createService(
        CommonsApiService::class.java,
        ClickActionHandlerRegistry.getNetworkTag(commonsKitTag)
    )
    // The stored url is decoded with the shared string helper before use.
    val temp = Strings.decodeString(ListHelper.getNonNullString(apiActionData?.url))
    // Each map entry becomes a query parameter of the GET request.
    apiCallActionService.getQueryMap(
        temp,
        keysAndValues
    ).enqueue(object : Callback<Any> {
        // Retrofit calls onResponse for every HTTP reply, error statuses included, so the listener
        // receives the body, which is null for non-2xx.
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            // The raw body is handed over without any check of the status code.
            apiActionData?.completionListener?.onSuccess(response.body())
        }

        // Only network or conversion failures arrive here.
        override fun onFailure(call: Call<Any>, t: Throwable) {
            // The throwable is passed unchanged.
            apiActionData?.completionListener?.onFailure(t)
        }
    })
}

/**
 * Closes at most one bottom sheet, searching from the newest fragment down and into child fragment
 * managers. Returns true when a sheet was dismissed, a sheet blocked dismissal, or the activity is
 * already gone, and false when no sheet was found.
 */
fun dismissBottomSheetFragments(context: Context?, fragmentManager: FragmentManager?): Boolean {
    // A context that is not an AppCompatActivity cannot host sheets here, so false is returned.
    val activity = context as? AppCompatActivity ?: return false
    // A null manager means the search starts at the activity level; recursive calls pass child
    // managers.
    val fm: FragmentManager = fragmentManager ?: activity.supportFragmentManager
    // The list is read once at this level; dismissals in deeper calls do not change it while
    // looping.
    val flist = fm.fragments
    // Walks from the last fragment to the first, so the most recently added sheet is handled
    // before older ones.
    for (i in flist.size - 1 downTo 0) {
        // Entries are read by index from the list taken above.
        val frag = flist[i]
        // Stops only when the activity is both finishing and destroyed, in which case there is
        // nothing left to dismiss.
        val ft = activity.isFinishing && activity.isDestroyed
        // This early exit counts as handled.
        if (ft) {
            // Returning true here keeps callers from finishing an activity that is already gone.
            return true
        }
        // Sheets are checked for nested sheets first, so the innermost sheet closes before the one
        // holding it.
        if (frag is BottomSheetDialogFragment) {
            // Kept under a second name for the child manager and dismiss calls below.
            val fd = frag
            // If a nested sheet was dismissed or blocked, the outer sheet stays open.
            if (dismissBottomSheetFragments(
                    context,
                    fd.childFragmentManager
                )
            ) {
                // One sheet per call: the first result found ends the search.
                return true
            }
            // Only sheets built on CommonsFragment can block; other sheets always allow dismissal.
            val shouldBlockDismiss = frag is CommonsFragment && frag.shouldBlockDismiss()
            // A sheet is left open when it blocks dismissal or still has child fragments that
            // were not dismissed. A blocking sheet counts as handled, so the page stays open too.
            if (shouldBlockDismiss || fd.childFragmentManager.fragments.size != 0) {
                // True when blocked, so callers also keep the page. False when the sheet merely
                // has child fragments, so callers may finish the page.
                return shouldBlockDismiss
            } else {
                // No nested sheet and no blocker, so this sheet is closed.
                fd.dismiss()
                // Reports that a sheet was dismissed.
                return true
            }
        } else if (frag != null) {
            // A sheet found inside a plain fragment ends the search just as one at this level
            // would.
            if (dismissBottomSheetFragments(
                    context,
                    frag.childFragmentManager
                )
            ) {
                // Stops at the first handled result.
                return true
            }
        }
    }
    // No sheet anywhere in this subtree.
    return false
}

/**
 * Builds a share text of the text, a newline and the url, then adds an image URL sized for the
 * share when there is one. Returns with nothing shared if the context is null or the action is not
 * ShareActionData.
 */
fun shareActionItem(context: Context?, data: ActionItemData?) {
    // Without a context nothing can be shared.
    context ?: return
    (data?.actionData as? ShareActionData)
        ?.let { shareData ->
            if (shareData.image != null) {
                // Share With image
                val strTextToBeShared = "${shareData.text}\n${shareData.url}"
                // The image object supplies the URL and an optional height for sizing.
                val imageDisplay = shareData.image
                // Tracking data is sent only on the resized-image path.
                val listTrackingData = shareData.trackingData
                // An image object without a URL shares text only.
                if (imageDisplay != null && !TextUtils.isEmpty(imageDisplay.url)) {

                    // The height is truncated to a whole number of dp, with 100 as the default.
                    // For example, 40.7 becomes 40.
                    val height: Float = imageDisplay.height
                        ?.toInt()
                        ?.toFloat() ?: 100f
                    // Width is 1.2 times the height: the default 100 dp gives 120 dp.
                    val width = (height * 1.2f).toInt()
                    // Turns dp into pixels with the display density: on a density of 3, 120 dp
                    // becomes 360 px.
                    val px = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        width.toFloat(),
                        ResourceUtils.getDisplayMetrics()
                    ).toInt()

                    // Height converted the same way: 100 dp becomes 300 px on that screen.
                    val py = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        height,
                        ResourceUtils.getDisplayMetrics()
                    ).toInt()

                    // The provider is dereferenced with !!, so this path needs atomicLibProvider
                    // to be set.
                    LegacyUtils.shareContent(
                        context,
                        strTextToBeShared,
                        AtomicLibProviderHolder.atomicLibProvider!!.getResizedImageUrl(
                            imageDisplay.url,
                            SimpleImageDimension(
                                px,
                                py
                            )
                        ),
                        listTrackingData
                    )
                } else {
                    // Text-only share, with an empty image and no tracking.
                    LegacyUtils.shareContent(
                        context,
                        strTextToBeShared,
                        "",
                        null
                    )
                }
            } else {
                // Share Without Image
                val strTextToBeShared = "${shareData.text}\n${shareData.url}"
                // The plain imageUrl is used on this path, resized unless cropping is skipped.
                var imageUrl = shareData.imageUrl
                // Null counts as false, so images are resized unless the flag is exactly true.
                val shouldSkipImageCrop = shareData.shouldSkipImageCrop
                // Cropping is skipped only when shouldSkipImageCrop is true.
                if (shouldSkipImageCrop == null || !shouldSkipImageCrop) {
                    // An empty URL is left as it is.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // The target size comes from fixed dimension resources, not from the
                        // image.
                        val height = ResourceUtils.getDimensionPixelSize(R.dimen.menu_grid_item_image_height_new)
                        // Width is read separately, so the aspect ratio follows the two resources.
                        val width = ResourceUtils.getDimensionPixelSize(R.dimen.menu_grid_item_image_width_new)
                        // Like the image path, this dereferences the provider with !!.
                        imageUrl = AtomicLibProviderHolder.atomicLibProvider!!.getResizedImageUrl(
                            imageUrl,
                            SimpleImageDimension(
                                width,
                                height
                            )
                        )
                    }
                }

                // Shares with the resized, original or empty image URL, and no tracking data.
                LegacyUtils.shareContent(
                    context,
                    strTextToBeShared,
                    imageUrl,
                    null
                )
            }
        }
}

/**
 * Shows the date range picker on a live AppCompatActivity. Start and end strings in the yyyy-MM-dd
 * form preselect the range; without them, the default range built from the current date is used.
 */
fun openDateRangePicker(
    context: Context?,
    startDate: String?,
    endDate: String?,
) {
    // A null context shows nothing.
    context?.let { context ->

        try {
            // Holds zero, one or two preselected dates, in start-then-end order.
            val initialDateList = ArrayList<Date>()

            // A string that does not match yyyy-MM-dd throws, and the catch below logs it, so the
            // picker is not shown at all.
            val initialStartDate = startDate?.let {
                // A new formatter per date, because SimpleDateFormat is not thread-safe.
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(it)
            }

            // Parsed the same way as the start date.
            val initialEndDate = endDate?.let {
                // Same pattern as the start date.
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(it)
            }

            // Only non-null dates go into the list, so an end with no start gives a one-date list.
            initialStartDate?.let {
                // The start date goes first.
                initialDateList.add(it)
            }

            // The end date goes second.
            initialEndDate?.let {
                // Added after the start date.
                initialDateList.add(it)
            }

            (context as? AppCompatActivity)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let { activityFinal ->
                    val fragmentManager = activityFinal.supportFragmentManager
                    // An empty list means neither date was given, so the default range is built.
                    if (initialDateList.isEmpty()) {
                        // The default range is built from two separate DateSelection objects on
                        // the current time.
                        val dates = ArrayList<Date>()
                        // The start date is added as returned, with no null check.
                        dates.add(DateSelection(Date()).startDate)
                        // A second DateSelection supplies the end date, which is added only when
                        // not null.
                        DateSelection(Date())
                            .endDate?.let { dateInTime ->
                                dates.add(dateInTime)
                            }

                        // true is passed as given; the fragment is shown under a fixed tag.
                        DateRangePickerFragment
                            .newInstance(
                                dates,
                                true
                            )
                            .show(
                                fragmentManager,
                                "DateRangePickerFragment"
                            )

                    } else {
                        // Preselected dates are passed in the order they were added.
                        DateRangePickerFragment
                            .newInstance(
                                initialDateList,
                                true
                            ).show(
                                fragmentManager,
                                "DateRangePickerFragment"
                            )
                    }
                }
        } catch (ex: Exception) {
            (AtomicLibProviderHolder.atomicLibProvider)?.logException(ex)
        }
    }
}

/**
 * Starts an activity and logs any launch exception instead of letting it crash the caller. Adds
 * NEW_TASK when no activity sits behind the context.
 */
fun startActivitySafely(context: Context, intent: Intent) {

    // Starting an activity from outside an activity needs a new task
    ContextActivityUtils.getActivity(context) ?: run {
        // This changes the caller's intent object, so the flag stays on it after the call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // Any exception from startActivity is caught, not just a missing handler.
    try {
        // Whichever context is passed starts the intent, whether it is an activity or not.
        context.startActivity(intent)
    } catch (ex: Exception) {
        // The failure is only logged; nothing is returned to tell the caller the launch failed.
        AtomicLibProviderHolder.atomicLibProvider?.logException(ex)
    }
}
