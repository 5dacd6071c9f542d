/*
 * One class implements several callback interfaces, and the kind given to the constructor picks
 * the branch that runs in apply, get and onFailure. Most apply branches unwrap a Resource: on
 * SUCCESS they cast its data to the expected response type and pull out one field, and otherwise
 * they return null. get builds a view model with a new repository on each call. resolveDataSpec
 * adds the media request headers to each media request. The companion holds static helpers for
 * arithmetic, dimension lookup and string building.
 */
package com.daldelia.quickdelivery.ui.screens.cancelorder

import android.net.Uri
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.util.Supplier
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import com.application.zomato.R
import com.google.android.gms.tasks.OnFailureListener
import com.daldelia.quickdelivery.ui.screens.pdp.VariantViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel
import com.daldelia.quickdelivery.ui.screens.searchListing.models.RecentSearches
import com.daldelia.quickdelivery.ui.screens.searchListing.utils.SearchHistoryComparator
import com.library.zomato.ordering.crystal.viewholder.CrystalViewHolder
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurator
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionInitModel
import com.zomato.gamification.trivia.models.TriviaModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer

// One class serving several small callbacks; [kind] selects which one runs.
class ResultMapper(private val kind: Int) : Supplier<Any>, Function<Any?, Any?>, CrystalViewHolder.CrystalViewHolderCallback, ResolvingDataSource.Resolver, OnFailureListener {

    /**
     * Each branch casts input to the type its kind expects, so pairing a kind with the wrong input
     * throws. Kinds with no branch fall to else, which reads input as a LoadState and returns true
     * only for FAILED.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            3 -> {
                // A null list gives null. Otherwise the searches are sorted with
                // SearchHistoryComparator, and their display names are collected into an
                // ArrayList, skipping any that are null.
                val searches = input as List<RecentSearches>?
                searches?.sortedWith(SearchHistoryComparator())?.mapNotNullTo(ArrayList()) { it.displayName }
            }
            7 -> {
                // This cast is non-null, so a null input throws here, while kinds 9 and 10 accept
                // null and return null.
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) resource.data as FullScreenVideoPageData? else null
            }
            // Returns true whatever the input is.
            8 -> true
            9 -> {
                val resource = input as Resource<*>?
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    (resource.data as MasterApiResponseData?)?.tabsMetadata
                } else null
            }
            10 -> {
                val resource = input as Resource<*>?
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    (resource.data as MasterApiResponseData?)?.navigationHeader
                } else null
            }
            12 -> {
                // A null value still yields a ZTextData, whose text is null.
                val value = input as FullScreenVideoPlayer1Data?
                ZTextData.create(dataTypeConstant = 13, textData = value?.parentData?.description, textColorRes = R.color.sushi_white, maxLines = 8)
            }
            13 -> {
                // On success this returns the playlist's active index, and in every other status
                // it returns null.
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as PlaylistData?)?.activeIndex
                } else null
            }
            14 -> {
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as TvShowDetailPageData?)?.headerData?.headerShareData
                } else null
            }
            15 -> {
                val resource = input as Resource<*>
                // Unlike the other Resource branches, a non-success status gives an empty
                // ZTextData instead of null, so an observer always gets a text object.
                if (resource.status == Resource.Status.SUCCESS) {
                    val pageData = resource.data as TvShowDetailPageData?
                    ZTextData.create(dataTypeConstant = 23, textData = pageData?.bottomSheetData?.header?.subtitle1, textColorRes = R.color.sushi_grey_700)
                } else {
                    ZTextData.create(dataTypeConstant = 13)
                }
            }
            16 -> {
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as TvShowDetailPageData?)?.bottomSheetData?.tabs?.map { it.title?.text ?: "" }
                } else null
            }
            19 -> {
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    val toolbar = (resource.data as GenericFaqResponse?)?.toolbar
                    // A missing toolbar still builds a model, with every part made from null.
                    ZGenericFaqToolbarModel(
                        ZIconData.create(toolbar?.leftIcon),
                        ZTextData.create(dataTypeConstant = 35, textData = toolbar?.titleData),
                        ZTextData.create(dataTypeConstant = 24, textData = toolbar?.subtitleData),
                        toolbar?.rightButtonList,
                        ZColorData.create(toolbar?.bgColor),
                    )
                } else null
            }
            // Returns the resource's status unchanged.
            20 -> (input as Resource<*>).status
            21 -> {
                val resource = input as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS -> (resource.data as HomeListGenericResponse?)?.pageConfig
                    else -> null
                }
            }
            22 -> {
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    // A fresh curator is made for each call. A null response gives an empty list,
                    // while a non-success status gives null, so an observer can tell the two
                    // apart.
                    val curator = GenericListingCurator()
                    val response = resource.data as GenericListingResponse?
                    if (response != null) curator.curate(response, null) else emptyList<Any?>()
                } else null
            }
            // Passes the input through as a Boolean, keeping null, and any other type throws.
            24 -> input as Boolean?
            27 -> (input as HCTeamSelectionInitModel).headerData
            28 -> {
                // On success this returns the trivia model's toolbar data, and in every other
                // status it returns null.
                val resource = input as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as TriviaModel?)?.toolbarData
                } else null
            }
            else -> (input as LoadState?) == LoadState.FAILED
        }
    }

    /**
     * Each spec is passed through withAdditionalHeaders with the media request headers, read again on every resolve.
     * The reported URI is returned unchanged.
     */
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        return dataSpec.withAdditionalHeaders(AtomicInitializer.getCommunicator().getMediaRequestHeaders())
    }

    /**
     * The URI is returned unchanged, so only the request changes and the reported URI stays as it
     * was.
     */
    override fun resolveReportedUri(uri: Uri): Uri {
        return uri
    }

    override fun get(): Any {
        return when (kind) {
            // Kind 0 builds the CancelOrderViewModel above. Every kind other than 0 and 1 gets a
            // VariantViewModel.
            0 -> CancelOrderViewModel(CancelOrderRepository())
            1 -> ProductListingViewModel(ProductListingRepository())
            else -> VariantViewModel(ProductListingRepository())
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            // Both branches store the current wall-clock time in milliseconds under
            // "in_app_shown_time", so every kind records the same value and the exception is never
            // read.
            25 -> BasePreferencesManager.putLong("in_app_shown_time", System.currentTimeMillis())
            else -> BasePreferencesManager.putLong("in_app_shown_time", System.currentTimeMillis())
        }
    }

    companion object {
        @JvmStatic
        fun subtractScaled(value: Float, scale: Float, offset: Float, total: Float): Float {
            // Example: value 2, scale 3, offset 1 and total 10 give 10 - (2 * 3 + 1) = 3.
            return total - (value * scale + offset)
        }

        @JvmStatic
        fun dimensionPixelOffset(dimenRes: Int, view: View): Int {
            // getDimensionPixelOffset converts the dimension to pixels and truncates it to an int.
            return view.context.resources.getDimensionPixelOffset(dimenRes)
        }

        @JvmStatic
        fun appendActionAndStrings(builder: StringBuilder, actionData: ActionItemData?, first: String?, second: String?, third: String?) {
            // Arguments are appended in order with no separator, and a null argument appends the
            // text "null".
            builder.append(actionData)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun appendImageAndAction(builder: StringBuilder, imageData: ImageData?, first: String?, actionData: ActionItemData?, second: String?) {
            // The image comes first and the action third; each argument is appended with no
            // separator, and nulls append "null".
            builder.append(imageData)
            builder.append(first)
            builder.append(actionData)
            builder.append(second)
        }

        @JvmStatic
        fun appendTextPair(builder: StringBuilder, firstText: ZTextData?, first: String?, secondText: ZTextData?, second: String?) {
            // Alternates the two texts with the strings, each appended with no separator, and
            // nulls append "null".
            builder.append(firstText)
            builder.append(first)
            builder.append(secondText)
            builder.append(second)
        }
    }
}
