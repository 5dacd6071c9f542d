/*
 * Bundles several unrelated callbacks in one class whose behaviour is chosen by the mode number
 * given at construction. As a Supplier it builds a new view model with a new repository. As a
 * Function it maps a response or data object to UI data such as text, images, buttons or lists. As
 * a data spec transformer it adds media request headers. Task completion and touch events are
 * ignored. The companion holds static helpers for text measuring, event sending, view lookup, tag
 * colours and menu item iteration.
 */
package com.daldelia.quickdelivery.ui.screens.pdp.views

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.util.Supplier
import androidx.media3.datasource.DataSpec
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.daldelia.quickdelivery.ui.screens.pdp.VariantViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.repo.AgeConsentRepository
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductBuyMoreRepository
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.AgeConsentViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductBuyMoreViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventTable
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.commons.common.ResponseWrapper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.view.TouchWrapper
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionInitModel
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoDataSourceHelper
import payments.zomato.paymentkit.basePaymentHelper.NextActionType

/**
 * mode never changes after construction and is read by both get and apply, which use different
 * numbers; get's else branch catches every mode except 1, 2 and 3, so an instance made for an
 * apply mode yields a VariantViewModel from get.
 */
class SwitchingHandler(private val mode: Int) : Supplier<Any?>, Function<Any?, Any?>, ExoDataSourceHelper.DataSpecTransformer, OnCompleteListener<Any?>, TouchWrapper.TouchHandler {
    /**
     * Each call builds a new view model and repository. Modes 1 and 2 also get an interaction
     * provider tagged with their bottom-sheet source, with false as the last argument.
     */
    override fun get(): Any? {
        return when (this.mode) {
            1 -> {
                AgeConsentViewModel(
                    AgeConsentRepository(),
                    CalvizoSnippetInteractionProvider(CalvizoInteractionSources.AGE_CONSENT_BOTTOM_SHEET), 
                    false 
                )
            }
            2 -> ProductBuyMoreViewModel(ProductBuyMoreRepository(), CalvizoSnippetInteractionProvider(CalvizoInteractionSources.PRODUCT_BUY_MORE_BOTTOM_SHEET), false)
            3 -> ProductListingViewModel(ProductListingRepository())
            else -> VariantViewModel(ProductListingRepository())
        }
    }

    /**
     * Each branch casts input to the type its mode expects, so a mismatched input throws
     * ClassCastException. Any mode not listed, such as 10 or 15, falls to the else branch.
     */
    override fun apply(input: Any?): Any? {
        return when (this.mode) {
            9 -> {
                // Only the wrapper's content is kept, as the dialog message, and a non-String
                // content makes this cast throw. The dialog gets empty strings in its other text
                // slots, the localized OK label, false, and NextActionType.CLOSE_CART.
                val message = (input as ResponseWrapper<*>).getContent() as String?
                ResponseWrapper<CartDialogData>(CartDialogData("", message, "", ResourceUtils.getString(R.string.ok), "", false, NextActionType.CLOSE_CART))
            }
            // Unlike modes 12 to 14, the status is not checked here, and a null input throws on
            // the non-null cast.
            11 -> (input as Resource<MasterApiResponseData>).data?.getOrpConfig()
            12 -> {
                // The nullable cast lets a null input reach the else branch and give null, as any
                // non-SUCCESS status does. Modes 13 and 14 repeat this pattern for
                // getNavigationActions and getResMetadata.
                if ((input as Resource<MasterApiResponseData>?)?.status == Resource.Status.SUCCESS) {
                    (input as Resource<MasterApiResponseData>?)?.data?.getPageHeaderData()
                } else {
                    null
                }
            }
            13 -> {
                if ((input as Resource<MasterApiResponseData>?)?.status == Resource.Status.SUCCESS) {
                    (input as Resource<MasterApiResponseData>?)?.data?.getNavigationActions()
                } else {
                    null
                }
            }
            14 -> {
                if ((input as Resource<MasterApiResponseData>?)?.status == Resource.Status.SUCCESS) {
                    (input as Resource<MasterApiResponseData>?)?.data?.getResMetadata()
                } else {
                    null
                }
            }
            16 -> {
                // A null input or a missing parent title still yields text data, with a null
                // title, white colour and at most 8 lines.
                val from = input as FullScreenVideoPlayer1Data?
                ZTextData.create(
                    17,
                    (from?.getParentData()?.getTitle() ?: null),
                    textColorRes = R.color.sushi_white,
                    maxLines = 8,
                )
            }
            17 -> {
                // Fills defaults into the null fields of the ButtonData it was given, changing
                // that object, and keeps fields already set. For example, a button with text but
                // no size comes back with its own text and size medium.
                val from = input as ButtonData?
                if (from == null) {
                    null
                } else {
                    if (from.text == null) {
                        from.text = "Browse "
                    }
                    if (from.size == null) {
                        from.size = "medium"
                    }
                    if (from.type == null) {
                        from.type = "outline"
                    }
                    if (from.bgColor == null) {
                        from.bgColor = ColorData("white", "500")
                    }
                    if (from.color == null) {
                        from.color = ColorData("white", "500")
                    }
                    if (from.suffixIcon == null) {
                        from.suffixIcon = IconData("e873")
                    }
                    from
                }
            }
            18 -> {
                // This cast is non-null, so a null input throws instead of giving null; modes 19
                // to 23 behave the same.
                val resource = input as Resource<PlaylistData>
                if (resource.status === Resource.Status.SUCCESS) {
                    // The playlist results go to the curator with every other argument null and
                    // the last one false.
                    SearchResultCurator.curate(resource.data?.getResults(), null, null, null, null, null, null, false)
                } else {
                    null
                }
            }
            19 -> {
                val resource = input as Resource<TvShowDetailPageData>
                if (resource.status === Resource.Status.SUCCESS) {
                    // Both branches call ZImageData.create; on failure it gets a null source and
                    // zeros in place of the window background attribute.
                    ZImageData.create(resource.data?.getHeaderData()?.getHeaderImageData(), android.R.attr.windowBackground, 0, 0, null, null)
                } else {
                    ZImageData.create(null, 0, 0, 0, null, null)
                }
            }
            20 -> {
                val resource = input as Resource<TvShowDetailPageData>
                // Modes 20 and 21 build text data without text on failure, while the other
                // Resource modes give null.
                if (resource.status === Resource.Status.SUCCESS) {
                    ZTextData.create(
                        28,
                        resource.data?.getBottomSheetData()?.getHeader()?.getTitle(),
                        textColorAttr = R.attr.color_text_default,
                    )
                } else {
                    ZTextData.create(
                        37,
                    )
                }
            }
            21 -> {
                val resource = input as Resource<TvShowDetailPageData>
                if (resource.status === Resource.Status.SUCCESS) {
                    ZTextData.create(
                        23,
                        resource.data?.getBottomSheetData()?.getHeader()?.getSubtitle3(),
                        textColorRes = R.color.sushi_grey_700,
                    )
                } else {
                    ZTextData.create(
                        24,
                    )
                }
            }
            22 -> {
                val resource = input as Resource<GenericFaqResponse>
                if (resource.status === Resource.Status.SUCCESS) {
                    resource.data?.results
                } else {
                    null
                }
            }
            23 -> {
                val from = input as Resource<HomeListGenericResponse>
                // The !== check returns null for any non-SUCCESS status before the data is read.
                if (from.status !== Resource.Status.SUCCESS) null else from.data?.bottomContainer
            }
            // Mode 28 and the else branch both need a non-null HCTeamSelectionInitModel; mode 28
            // reads its toolbar data, and every other unlisted mode reads its bottom text.
            28 -> (input as HCTeamSelectionInitModel).toolbarData
            else -> (input as HCTeamSelectionInitModel).bottomText
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Completion needs no handling here.
    }

    /**
     * Each data spec passing through gets the media request headers supplied by the communicator
     * from AtomicInitializer.
     */
    override fun transformSpec(dataSpec: DataSpec): DataSpec {
        return dataSpec.withAdditionalHeaders(AtomicInitializer.getCommunicator().getMediaRequestHeaders())
    }

    /**
     * The URI is passed back unchanged, so the headers are the only change this transformer makes.
     */
    override fun resolveUri(uri: Uri): Uri {
        return uri
    }

    override fun handleTouch(event: MotionEvent) {
        // Touches need no handling here.
    }

    companion object {
        /**
         * Logs the stack trace and returns a new plain object, so a failed clone gives the caller
         * a fresh Any instead of an exception.
         */
        @JvmStatic
        fun handleCloneFailure(e: CloneNotSupportedException): Any {
            e.printStackTrace()
            return Any()
        }

        /**
         * Android's getTextBounds measures characters from start up to but not including end,
         * overwrites the values in bounds, and throws when the range falls outside the text.
         */
        @JvmStatic
        fun measureTextBounds(
            paint: Paint,
            text: String,
            start: Int,
            end: Int,
            bounds: Rect
        ): Rect {
            paint.getTextBounds(text, start, end, bounds)
            // The measured box is bounds itself; a new Rect() here would hand back an empty box.
            return bounds
        }

        /**
         * Both fields are set before build, and the event is sent at once. If key1 equals key2,
         * the value2 call runs last for that key.
         */
        @JvmStatic
        fun sendJumboEvent(
            builder: JumboEventTable.JumboEventBuilder,
            key1: Int,
            value1: String,
            key2: Int,
            value2: String
        ) {
            builder.setString(key1, value1)
            builder.setString(key2, value2)
            Jumbo.sendEvent(builder.build())
        }

        /**
         * If no view under the root matches id, requireViewById throws IllegalArgumentException
         * instead of returning.
         */
        @JvmStatic
        fun findFragmentView(
            fragment: BaseMenuCustomizationFragment,
            id: Int,
            tag: String
        ): View {
            // The lookup covers only the fragment's root view and its descendants.
            // requireViewById, as the View return type promises a view (findViewById may give null).
            val view = fragment.getRootView().requireViewById<View>(id)
            return view
        }

        /**
         * The colour is resolved from the tag's colour data against context2, and the nullable Int
         * from ContextActivityUtils is handed back as it is.
         */
        @JvmStatic
        fun getTagColor(context: Context, message: String, tagData: TagData, context2: Context): Int? {
            return ContextActivityUtils.getColorFromData(context2, tagData.tagColorData)
        }

        /**
         * The iterator is star-projected, so callers get each item as Any? and must cast it
         * themselves.
         */
        @JvmStatic
        fun getItemsIterator(
            menuGroup: ZMenuGroup,
            tag: String
        ): Iterator<*> {
            val items = menuGroup.getItems()
            return items.iterator()
        }
    }
}
