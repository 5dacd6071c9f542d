/*
 * One class implements several callback interfaces, and the integer mode fixed at construction
 * picks which branch apply and onComplete run. apply turns Resource results and a few plain models
 * into UI values: flags, text data, FAQ list rows, trivia sections, or opt-in view-model states.
 * Any mode without its own branch falls through to the opt-in mapping at the end. resolveDataSpec
 * adds media request headers to each spec, onComplete records a GPay readiness check, onFailure
 * clears the in-app update flag, and onDismiss forwards tooltip dismissal. The companion holds
 * static helpers that resolve dimensions or views and fail fast on a null.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.net.Uri
import android.view.Gravity
import android.view.View

import androidx.arch.core.util.Function
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource

import com.application.zomato.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.views.GenericFaqCuratorImpl
import com.zomato.android.zcommons.faq.views.`GenericFaqCuratorImpl$addGenericSnippet$1$1`
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.appupdate.InAppUpdateHelperImpl
import com.zomato.appupdate.utils.AppUpdateTrackingUtils
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionInitModel
import com.zomato.gamification.trivia.lobby.TriviaLobbyResponseModel
import com.zomato.gamification.trivia.models.TriviaBaseResponseModel
import com.zomato.gamification.trivia.models.TriviaBottomSectionHolder
import com.zomato.gamification.trivia.models.TriviaLobbyEventTimelineResponse
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.snippets.SnippetView
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Holder
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8View
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoDataSourceProvider

import kotlin.jvm.internal.Intrinsics

import payments.zomato.paymentkit.common.PaymentKitGlobals
import payments.zomato.paymentkit.tokenisation.FullPageOptInData
import payments.zomato.paymentkit.tokenisation.FullPageOptInViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Shared callback implementation; [mode] selects which behaviour each callback runs.
 */
class ResourceTransformer(val mode: Int) :
    Function<Any?, Any?>,
    NitroTooltipController.NitroTooltipDismissListener,
    ExoDataSourceProvider.UriResolver,
    OnCompleteListener<Any?>,
    OnFailureListener,
    ResolvingDataSource.Resolver,
    ExoDataSourceProvider.DataSpecResolver {

    /**
     * Each branch casts input to the type that mode expects, so a wrong input type throws
     * ClassCastException instead of returning a value; modes with no branch reach the
     * FullPageOptInData cast below.
     */
    override fun apply(input: Any?): Any? {
        when (mode) {
            0 -> {
                val res = input as Resource<TvShowDetailPageData>
                // Only a success reads showPlay: showPlay 1 gives true, 0 or missing data gives
                // false (null == 1 is false), and loading or error gives true.
                return if (res.status == Resource.Status.SUCCESS) {
                    res.data?.headerData?.showPlay == 1
                } else {
                    true
                }
            }
            1 -> {
                val res = input as Resource<TvShowDetailPageData>
                return if (res.status == Resource.Status.SUCCESS) {
                    // On success the text uses type 23 with subtitle2 in grey, otherwise an empty
                    // type 22 text.
                    ZTextData.Companion.create(
                        23,
                        res.data?.bottomSheetData?.header?.subtitle2,
                        textColorRes = R.color.sushi_grey_500
                    )
                } else {
                    ZTextData.Companion.create(22)
                }
            }
            2 -> {
                val res = input as Resource<GenericFaqResponse>
                return if (res.status == Resource.Status.SUCCESS) {
                    res.data?.bgColor
                } else {
                    null
                }
            }
            3 -> {
                val res = input as Resource<GenericFaqResponse>
                // A non-success resource maps to null, but a success without results maps to an
                // empty list, so callers can tell "not loaded" from "nothing to show".
                if (res.status != Resource.Status.SUCCESS) {
                    return null
                }
                GenericFaqCuratorImpl()
                val results = res.data?.results ?: return emptyList<UniversalRvData>()
                val list = ArrayList<UniversalRvData>()
                // Null entries and unrecognised data types add nothing; the three recognised kinds
                // are appended in the order the response lists them.
                for (typeData in results) {
                    val apiData = typeData?.data
                    if (apiData is GenericFaqListDeserializer.AccordionSnippetType5Model) {
                        val snippetConfig = apiData.snippetConfig
                        val snippetData = apiData.snippetData
                        if (snippetData != null) {
                            // These assignments change the snippet object held in the response
                            // itself, so the radius, corner radius and margins stay on that data
                            // after this call.
                            snippetData.topRadius = snippetConfig?.topRadius
                            snippetData.bottomRadius = snippetConfig?.bottomradius
                            snippetData.cornerRadius = 0f
                            snippetData.layoutConfigData = LayoutConfigData(
                                marginStart = R.dimen.sushi_spacing_micro,
                                marginEnd = R.dimen.sushi_spacing_micro,
                                marginBottom = R.dimen.sushi_spacing_base
                            )
                            list.add(snippetData)
                        }
                        // The separator is added whenever the config has one, even when the
                        // snippet data itself was null and nothing else was added.
                        val separatorType = snippetConfig?.bottomSeparator?.snippetConfigSeparatorType
                        if (separatorType != null) {
                            list.add(separatorType)
                        }
                        continue
                    }
                    if (apiData is GenericFaqListDeserializer.TextSnippetData) {
                        val titleData = apiData.titleData
                        // Title text becomes a type 34 text row, padded by the base spacing.
                        val zTextData = ZTextData.Companion.create(34, titleData?.titleData)
                        val padding = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                        list.add(ZTextRvData(zTextData, shouldAddPadding = true, padding = padding))
                        continue
                    }
                    if (apiData is GenericFaqListDeserializer.ImageTextType60Model) {
                        // The whole entry is skipped when it has no snippet data or an empty item
                        // list, so a title is never shown without items under it.
                        val snippetData = apiData.snippetData ?: continue
                        val itemList = snippetData.itemList
                        if (itemList.isNullOrEmpty()) {
                            continue
                        }
                        val titleData = snippetData.titleData
                        if (titleData != null) {
                            val alignment = titleData.alignment
                            // The title's alignment sets both gravity and layout gravity; with no
                            // alignment both are Gravity.START.
                            val gravity = if (alignment != null) {
                                ContextActivityUtils.getGravityFromAlignment(alignment)
                            } else {
                                Gravity.START
                            }
                            val titleTextData = ZTextData.Companion.create(25, titleData, textColorRes = Int.MIN_VALUE)
                            val layoutConfigData = LayoutConfigData(gravity = gravity, layoutGravity = gravity)
                            val itemData = ZTextViewItemData(
                                titleTextData,
                                colorAttr = R.attr.color_text_default,
                                layoutConfigData = layoutConfigData
                            )
                            val rendererData = ZTextViewItemRendererData(itemData)
                            rendererData.spacingConfiguration = `GenericFaqCuratorImpl$addGenericSnippet$1$1`()
                            list.add(rendererData)
                        }
                        // Items follow the optional title row, in the order they came from the
                        // response.
                        for (item in itemList) {
                            list.add(item)
                        }
                    }
                }
                return list
            }
            4 -> {
                val res = input as Resource<HomeListGenericResponse>
                return when (res.status) {
                    // Loading and error both map to null; only a success exposes the bottom
                    // button, which may itself be null.
                    Resource.Status.SUCCESS -> (res.data)?.bottomButton
                    else -> null
                }
            }
            10 -> {
                // Passes the input through unchanged, typed as a nullable ActionItemData.
                return input as ActionItemData?
            }
            12 -> {
                return (input as HCTeamSelectionInitModel).selectionImage
            }
            13 -> {
                return (input as HCTeamSelectionInitModel).bgGradient
            }
            14 -> {
                val teamSelectionData = input as HCTeamSelectionInitModel
                // The curated team items get a trailing empty snippet of size_100 height, which
                // adds blank space after the last item.
                val list: MutableList<UniversalRvData> = SearchResultCurator.curate(
                    teamSelectionData.items
                ).toMutableList()
                list.add(
                    EmptySnippetData(
                        height = ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
                    )
                )
                return list
            }
            15 -> {
                val resource = input as Resource<TriviaBottomSectionHolder>
                return if (resource.status == Resource.Status.SUCCESS) {
                    resource.data?.bottomSectionData
                } else {
                    null
                }
            }
            16 -> {
                // The data is typed Any here, so a success whose data is not a timeline response
                // yields null through the safe cast, not an exception.
                val resource = input as Resource<Any>
                return if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data
                    (data as? TriviaLobbyEventTimelineResponse)?.getEventDuration()
                } else {
                    null
                }
            }
            17 -> {
                val resource = input as Resource<TriviaLobbyResponseModel>
                return if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data
                    data?.getOverlayAnimationData()
                } else {
                    null
                }
            }
            18 -> {
                val resource = input as Resource<TriviaLobbyResponseModel>
                return if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data
                    data?.getPreResultConfig()?.getTriviaToolbarData()
                } else {
                    null
                }
            }
            19 -> {
                val resource = input as Resource<TriviaBaseResponseModel>
                return if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data
                    // Unlike the trivia modes above, this hands back the whole response model, not
                    // one of its parts.
                    data
                } else {
                    null
                }
            }
            20 -> {
                // A null state, like every state other than FAILED and NO_CONTENT, gives false.
                val state = input as LoadState?
                return state == LoadState.FAILED || state == LoadState.NO_CONTENT
            }
        }
        val resource = input as Resource<FullPageOptInData>
        val message = resource.message
        return when (resource.status) {
            // A success with null data is reported as an error carrying the resource message; the
            // when covers all three statuses, so no other state is possible.
            Resource.Status.SUCCESS -> resource.data?.let { FullPageOptInViewModel.State.Success(it) }
                ?: FullPageOptInViewModel.State.Error(message)
            Resource.Status.ERROR -> FullPageOptInViewModel.State.Error(message)
            Resource.Status.LOADING -> FullPageOptInViewModel.State.Loading
        }
    }

    /**
     * Every mode adds the communicator's media request headers to the spec, and the headers are
     * fetched again on each call.
     */
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        return when (mode) {
            25 -> {
                dataSpec.withAdditionalHeaders(AtomicInitializer.getCommunicator().getMediaRequestHeaders())
            }
            else -> {
                dataSpec.withAdditionalHeaders(AtomicInitializer.getCommunicator().getMediaRequestHeaders())
            }
        }
    }

    /**
     * The reported URI is returned as given.
     */
    override fun resolveReportedUri(input: Uri): Uri {
        return input
    }

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            11 -> {
                CrystalFragmentV2.Companion
            }
            else -> {
                // getResult rethrows the task's exception if the check failed; that is read as not
                // ready. A null result is kept as null and not read as false.
                PaymentKitGlobals.isGpayReady = try {
                    task.getResult(ApiException::class.java) as Boolean?
                } catch (e: Exception) {
                    false
                }
                // The stored value is read back so the tracked status matches what was saved: true
                // sends "1", false (including a failed check) sends "0", and null sends "2".
                val healthCheckStatus = PaymentKitGlobals.isGpayReady
                PaymentTracker.trackEvent(
                    "SDKUpiGpayHealthCheckStatus",
                    if (healthCheckStatus != null) (if (healthCheckStatus) "1" else "0") else "2"
                )
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Clears the in-progress flag so that code observing it no longer sees an update running,
        // then records the failure.
        InAppUpdateHelperImpl.isUpdateInProgress.setValue(false)
        AppUpdateTrackingUtils.track("inApp_manual_update_failure")
    }

    /**
     * Tooltip dismissal is handed to the helper, which holds no reference to this listener.
     */
    override fun onDismiss() {
        NitroTooltipHelper.onTooltipDismissed()
    }

    companion object {
        @JvmStatic
        fun getSnippetDimen(snippet: SnippetView, expression: String, dimen: Int): Int {
            // Kotlin throws on a null context, with the given expression text as the exception
            // message, before any dimension is resolved.
            val context = snippet.getContext()
            Intrinsics.checkNotNullExpressionValue(context, expression)
            return ContextActivityUtils.getDimensionPixelOffset(dimen, context)
        }

        @JvmStatic
        fun findViewByIdChecked(holder: CrystalSnippetV2Type2Holder, id: Int, s: String): View {
            // findViewById returns null when no view with this id is under the holder's root.
            val view = holder.rootView.findViewById<View>(id)
            // A missing view throws here, naming s in the message, so the !! below never meets a
            // null.
            Intrinsics.checkNotNullExpressionValue(view, s)
            return view!!
        }

        @JvmStatic
        fun <T> buildErrorResponse(e: Exception, companion: ChatCoreBaseResponse.Companion): ChatCoreBaseResponse<T> {
            // Delegates to the companion, which is passed in so this static helper can be called
            // without reaching it through the class.
            return companion.buildErrorResponse(e)
        }

        @JvmStatic
        fun getDimenOffsetInRail(view: InfoRailType8View, dimen: Int): Int? {
            // The return type is nullable, but the value comes straight from the view's resources
            // and is never null here.
            return view.getResources().getDimensionPixelOffset(dimen)
        }

        @JvmStatic
        fun toDimenValue(integer: Int?): Int? {
            // The nullable integer is handed to ContextActivityUtils, which decides what a null
            // input resolves to.
            return ContextActivityUtils.resolveNullableDimen(integer)
        }

        @JvmStatic
        fun getDimenOffsetFromButton(button: ZUKButton, dimen: Int): Int {
            // The offset is resolved through the button's own context, so it follows that
            // context's resources and configuration.
            return button.getContext().getResources().getDimensionPixelOffset(dimen)
        }
    }
}
