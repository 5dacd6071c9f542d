/*
 * Runs a payment cart screen whose layout is inflated lazily by the base class. When it is
 * inflated, onViewInflated stores the binding, reads the init model from the arguments, attaches
 * the view model, and sets up the toolbar, app bar and RecyclerView. It then subscribes one
 * observer object to each LiveData stream of the view model and of the promo helper. Those
 * observers call back into the public helpers here for translation, sticky headers, separators,
 * keyboard and back handling. The adapter, fetcher, repo, payment helper, curator, promo helper
 * and view model are all built lazily on first use, so the order of first access decides what each
 * one captures.
 */
package com.zomato.dining.zomatoPayV3.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.anim.DineActionAnimationHelper
import com.zomato.android.zcommons.baseClasses.BaseClassActivityResult
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogListener
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.referralScratchCard.view.ReferralScratchCardClickListener
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.getDiningViewRenderers
import com.zomato.dining.databinding.ZomatoPayV3CartBinding
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.dining.maps.view.MapsFunctionObserver
import com.zomato.dining.search.view.SearchFunctionObserver
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartCurator
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.ZomatoPayV3SpacingConfiguration
import com.zomato.dining.zomatoPayV3.common.ZomatoPayDiffCallbackImpl
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.dining.zomatoPayV3.network.ZomatoPayV3CartRepoImpl
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayV3PaymentHelper
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayV3PaymentHelperImpl
import com.zomato.lifecycle.observeLiveData
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorImpl
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ShadowConfig
import com.zomato.ui.atomiclib.utils.applyTranslation
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.InputTextViewRendererType2
import com.zomato.ui.atomiclib.utils.setViewMargins
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundColorItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetScrollItemDecoration
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetType4VR
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSnippetViewRenderer
import java.lang.ref.WeakReference

/**
 * Implements GenericSnippetDialogListener so that actions chosen in a generic snippet dialog reach
 * onDialogActionClick. Views exist only from onViewInflated until onDestroyView.
 */
class ZomatoPayV3CartFragment : LazyStubFragment(), GenericSnippetDialogListener {
    /**
     * Assigned only in onViewInflated. Every view helper below reads it, so calling one before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ZomatoPayV3CartBinding
    /**
     * Set in onAttach. It stays null when neither the parent fragment nor the host implements
     * FragmentCallback, and handleBack then falls back to the activity.
     */
    var listener: FragmentCallback? = null
    /**
     * Dismissed by onDialogActionClick before the action is forwarded. When it is null, the
     * dismiss is skipped.
     */
    var genericSnippetDialog: GenericSnippetDialogFragment? = null
    var initModel: ZomatoPayV3InitModel? = null
    /**
     * onDestroyView removes every pending callback and message and then drops the handler, so work
     * posted for an old view does not run after that view is gone.
     */
    var handler: Handler? = null

    var isLoaded = false
    /**
     * Both spacings are read once, when the fragment is constructed, and turned from pixel offsets
     * into floats.
     */
    val extraSpacing: Float = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
    val femtoSpacing: Float = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
    val offset = -400f
    val animationDuration = 900L
    val duplicateViewAnimator = DuplicateViewAnimatorImpl()

    /**
     * requireActivity throws if the fragment is not attached, so the first access must happen
     * while attached; in the code shown, that is in onViewInflated. getDiningViewRenderers merges
     * three snippet renderers, whose click and interaction handlers are bound to this fragment,
     * with the input-text renderer.
     */
    val universalAdapter: UniversalAdapter by lazy {
        val activity = requireActivity()
        val adapterProvider = ZomatoPayV3CartAdapterProvider(this, activity)
        val inputRenderers = arrayListOf(InputTextViewRendererType2())
        val renderers = getDiningViewRenderers(
            adapterProvider,
            arrayListOf(
                GenericSnippetViewRenderer(ZomatoPayV3CartSnippetClickListener(this)),
                TextButtonSnippetType2VR(ZomatoPayV3CartTextButtonInteraction(this)),
                PlanWidgetSnippetType4VR(ZomatoPayV3CartPlanWidgetInteraction(this))
            ),
            inputRenderers
        )
        ZomatoPayV3CartUniversalAdapter(this, renderers).apply {
            // With a diff callback set, list updates are compared item by item instead of
            // replacing the whole list.
            diffCallback = ZomatoPayDiffCallbackImpl()
        }
    }
    /**
     * Created once and shared by repo and paymentHelper, so both work through the same fetcher
     * instance.
     */
    val fetcher by lazy(ZomatoPayV3CartFetcherInit)
    /**
     * Captures initModel at its first access. If that happens before onViewInflated reads the
     * arguments, the repo keeps a null init model for the life of this fragment instance.
     */
    val repo by lazy {
        ZomatoPayV3CartRepoImpl(
            initModel, fetcher
        )
    }
    /**
     * The context is held weakly so the helper does not keep the fragment's context alive. If the
     * helper is first accessed while detached, the reference holds null.
     */
    val paymentHelper: ZomatoPayV3PaymentHelper by lazy {
        ZomatoPayV3PaymentHelperImpl(
            WeakReference<Context?>(context),
            fetcher
        )
    }
    val curator: ZomatoPayV3CartCurator by lazy(ZomatoPayV3CartCuratorInit)
    /**
     * The factory's constructor arguments are evaluated on first access, so repo, curator,
     * paymentHelper and commonPromoHelper are all created here. ViewModelProvider calls the
     * factory only when this fragment's store has no instance yet.
     */
    val viewModel: ZomatoPayV3CartViewModel by lazy {
        val factory = ZomatoPayV3CartViewModelImpl.Factory(
            repo, curator, paymentHelper, commonPromoHelper
        )
        ViewModelProvider(this, factory).get(ZomatoPayV3CartViewModelImpl::class.java)
    }
    /**
     * Backing field for the getter below. onDestroyView clears it, so the next view builds a
     * helper bound to its own views.
     */
    private var dineActionAnimationHelperInstance: DineActionAnimationHelper? = null
    val dineActionAnimationHelper: DineActionAnimationHelper
        // Reads binding on first access for each view, so this must only be used after onViewInflated has set
        // binding. The views are held weakly so the helper does not keep them alive.
        get() = dineActionAnimationHelperInstance ?: DineActionAnimationHelper(
            WeakReference(binding.payBillAnim.title),
            WeakReference(binding.payBillAnim.progressBar),
            WeakReference(binding.payBillAnim.cancelButton),
            WeakReference(binding.bottomContainer),
            WeakReference(binding.payBillAnim.root)
        ).also { dineActionAnimationHelperInstance = it }

    /**
     * This same instance goes to the view model factory and is observed in onViewInflated, so
     * promo updates from the helper reach this fragment.
     */
    val commonPromoHelper: CommonPromoHelper by lazy(ZomatoPayV3CartCommonPromoHelperInit)

    /**
     * The base class calls this with the view it inflated from the layout returned by
     * getLayoutResourceId.
     */
    override fun getLayoutBinding(inflatedView: View): ViewBinding =
        ZomatoPayV3CartBinding.bind(inflatedView)

    override fun getLayoutResourceId(): Int = R.layout.fragment_zomato_pay_v3_cart_sdk

    /**
     * A null action is ignored and leaves the dialog open. Otherwise the dialog is dismissed
     * first, and only then does the view model handle the action.
     */
    override fun onDialogActionClick(data: ActionItemData?) {
        data ?: return
        genericSnippetDialog?.dismiss()
        viewModel.handleClickAction(
            data
        )
    }

    /**
     * Results with request code 980 are wrapped in BaseClassActivityResult and go only to the
     * promo helper. Every other code goes to the view model unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 980) {
            commonPromoHelper.handleActivityResult(
                BaseClassActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            )
        } else {
            viewModel.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host. If a parent exists but does not
        // implement FragmentCallback, the result is null even when the activity does implement it.
        listener = (parentFragment ?: context) as? FragmentCallback
    }

    /**
     * Cleanup runs before super so that posted work and the animation helper are released while
     * this fragment still holds them.
     */
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        dineActionAnimationHelperInstance = null

        super.onDestroyView()
    }

    override fun onViewInflated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // viewBinding comes from the base class. If it is null, the method returns before binding
        // is assigned, and none of the setup below runs.
        val binding = viewBinding as ZomatoPayV3CartBinding? ?: return
        this.binding = binding
        // as? yields null when the argument is missing or of another type. This must come before
        // viewModel is first read on the next line, because repo captures initModel.
        initModel = arguments?.getSerializable("init_model") as? ZomatoPayV3InitModel
        // This first access builds the view model and its dependencies, so initModel must already
        // be set.
        viewModel.attach()

        binding.appBar.visibility = View.VISIBLE
        binding.toolbar.setViewMargins(startMargin = 0)
        binding.toolbarArrowBack.setOnClickListener(ReferralScratchCardClickListener(this, 29))
        binding.stickyToolbar.visibility = View.GONE
        binding.errorView.setOnClickListener(ViewClickDispatcher(this, 8))

        // The threshold is in pixels, read from a dimension resource, and handed to the offset
        // listener together with this fragment.
        val statusBarDarkColorThreshold = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        binding.appBar.addOnOffsetChangedListener(ZomatoPayV3CartOffsetListener(statusBarDarkColorThreshold, this))
        binding.shimmerView.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v4)
        // The collapsing toolbar starts pinned; see disableAppBarScroll.
        disableAppBarScroll()

        // Reading the property here forces the lazy adapter to be built, which needs the fragment
        // to be attached to its activity.
        val adapter = universalAdapter
        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager =
                SpanLayoutConfigGridLayoutManager(
                    context,
                    spanLayoutConfigProvider = ZomatoPayV3CartSpanConfig(this@ZomatoPayV3CartFragment)
                )
            // Turning off the item animator removes RecyclerView's default change animations. The
            // layout animation plays the fall-down animation on the items when the list is laid
            // out.
            binding.recyclerView.itemAnimator = null
            val controller = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_down
            )
            binding.recyclerView.layoutAnimation = controller
            // RecyclerView adds up the offsets from every decoration and draws decorations in the
            // order they were added. The offsets of the two spacing decorations therefore
            // accumulate, and the order of these four calls is the drawing order.
            addItemDecoration(
                SpacingConfigItemDecoration(
                    ZomatoPayV3SpacingConfiguration(
                        spacingProvider =  CommonsHomeSpacingConfigurationProvider(
                            universalAdapter = universalAdapter
                        ),
                        universalAdapter = universalAdapter
                    )
                )
            )
            // Receives the secondary background colour resolved from the theme token, together
            // with a scroll listener bound to this list and this fragment.
            addItemDecoration(
                BackgroundColorItemDecoration(
                    scrollListener = ZomatoPayV3CartScrollListener(
                        this,
                        this@ZomatoPayV3CartFragment
                    ),
                    statusBarColor = resolveColorToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                    context = context
                )
            )
            // A second spacing pass, whose values come from this fragment rather than from the
            // adapter's spacing configuration.
            addItemDecoration(
                SpacingConfigItemDecoration(ZomatoPayV3CartSpacingProvider(this@ZomatoPayV3CartFragment))
            )
            addItemDecoration(
                SnippetScrollItemDecoration(
                    scrollHelper = ZomatoPayV3CartScrollHelper(
                        this,
                        this@ZomatoPayV3CartFragment
                    )
                )
            )
            setBackgroundColor(
                context.getColorFromToken(ColorToken.COLOR_BACKGROUND_SECONDARY)
            )
            addOnScrollListener(ZomatoPayV3CartScrollCallback(this@ZomatoPayV3CartFragment))
        }
        // The bottom button starts disabled. It changes state only through
        // changeZInputType4BottomButtonState or through whatever the observers set.
        binding.buttonWithLoader.setButtonState(false)
        binding.bottomShadow.visibility = if (ShadowConfig.shouldHideShadow()) View.GONE else View.VISIBLE
        // All observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and subscribed again for each new view. Several streams share an observer
        // class and differ only in the integer passed to it.
        with(viewModel) {
            cartActionEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(2, this@ZomatoPayV3CartFragment)
            )
            rvItemsLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartListObserver(
                    this,
                    this@ZomatoPayV3CartFragment
                )
            )
            headerDataLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartStateObserver(1, this@ZomatoPayV3CartFragment)
            )
            toolbarDataLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(4, this@ZomatoPayV3CartFragment)
            )
            inputAmountDataLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(
                    3,
                    this@ZomatoPayV3CartFragment
                )
            )
            ribbonDataLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartStateObserver(2, this@ZomatoPayV3CartFragment)
            )
            refreshProgressLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(4, this@ZomatoPayV3CartFragment)
            )
            bottomButtonLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartStateObserver(3, this@ZomatoPayV3CartFragment)
            )
            genericDialogEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(6, this@ZomatoPayV3CartFragment)
            )
            showToastLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(5, this@ZomatoPayV3CartFragment)
            )
            topStickyDataLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(5, this@ZomatoPayV3CartFragment)
            )
            confettiEvent.observeLiveData(
                viewLifecycleOwner,
                MapsFunctionObserver(
                    ZomatoPayV3CartObserveEvents12(this@ZomatoPayV3CartFragment),
                    17
                )
            )
            hideKeyboardLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(6, this@ZomatoPayV3CartFragment)
            )
            startPlaceOrderProgress.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartStateObserver(4, this@ZomatoPayV3CartFragment)
            )
            paymentSdkIntentLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(7, this@ZomatoPayV3CartFragment)
            )
            bottomContainerDataLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(7, this@ZomatoPayV3CartFragment)
            )
            scrollEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartStateObserver(5, this@ZomatoPayV3CartFragment)
            )
            openCardNoCvvFlow.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(8, this@ZomatoPayV3CartFragment)
            )
            closeCardNoCvvFlow.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(1, this@ZomatoPayV3CartFragment)
            )
            paymentFailureLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(0, this@ZomatoPayV3CartFragment)
            )
            tooltipEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(0, this@ZomatoPayV3CartFragment)
            )
            paymentProcessingEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartEventObserver(1, this@ZomatoPayV3CartFragment)
            )
            overlayLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartStateObserver(0, this@ZomatoPayV3CartFragment)
            )
            closePageEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(2, this@ZomatoPayV3CartFragment)
            )
            clickActionEvent.observeLiveData(
                viewLifecycleOwner,
                SearchFunctionObserver(
                    ZomatoPayV3CartObserveEvents25(this@ZomatoPayV3CartFragment),
                    6
                )
            )
            snippetUpdateLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartListObserver(
                    this@ZomatoPayV3CartFragment,
                    this
                )
            )
            bottomSheetEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartValueObserver(3, this@ZomatoPayV3CartFragment)
            )
            shimmerStateLD.observeLiveData(
                viewLifecycleOwner,
                MapsFunctionObserver(
                    ZomatoPayV3CartObserveEvents28(this@ZomatoPayV3CartFragment),
                    15
                )
            )
        }
        // These observers attach to this fragment's own promo helper, which is the instance handed
        // to the view model factory if the factory built the view model.
        with(commonPromoHelper) {
            promoStateLD.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartFunctionObserver(ZomatoPayV3CartObserveEvents29(this@ZomatoPayV3CartFragment), 0)
            )
            promoActionEvent.observeLiveData(
                viewLifecycleOwner,
                SearchFunctionObserver(ZomatoPayV3CartObserveEvents2, 7)
            )
            promoMessageEvent.observeLiveData(
                viewLifecycleOwner,
                ZomatoPayV3CartFunctionObserver(ZomatoPayV3CartObserveEvents3, 1)
            )
            promoDataLD.observeLiveData(
                viewLifecycleOwner,
                SearchFunctionObserver(ZomatoPayV3CartObserveEvents4(this@ZomatoPayV3CartFragment), 8)
            )
            promoUpdateLD.observeLiveData(
                viewLifecycleOwner,
                MapsFunctionObserver(
                    ZomatoPayV3CartObserveEvents5(this@ZomatoPayV3CartFragment),
                    16
                )
            )
        }
    }

    /**
     * The three bottom containers are given the same translation so they move together as one
     * block.
     */
    fun setContentTranslation(translation: Float) {
        applyTranslation(translation, 0, binding.cardBottomContainer)
        applyTranslation(translation, 0, binding.bottomContainer)
        applyTranslation(translation, 0, binding.bottomStickyContainer)
    }

    /**
     * A scroll flags value of 0 keeps the collapsing toolbar from scrolling with the content. The
     * params are assigned back so the view picks up the change.
     */
    fun disableAppBarScroll() {
        val params = binding.collapseToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        binding.collapseToolbar.layoutParams = params
    }

    /**
     * onBackAction returns Unit, so the elvis branch runs only when listener is null. The fallback
     * asks the activity to go back only if the fragment is added and the activity is neither
     * finishing nor destroyed.
     */
    fun handleBack() {
        listener?.onBackAction() ?: run {
            val activity = (if (isAdded) this else null)?.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Builds a full-width separator. Its colour comes from the separator's colour data, or from
     * the grey resource when that data gives no colour. A type of "line" selects style 0; a null
     * type or any other value selects style 5.
     */
    fun createSeparator(separator: SnippetConfigSeparator): ZSeparator {
        val z = ZSeparator(context)
        z.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val colorInt = z.context?.let { getColorFromData(it, separator.colorData) }
        z.setSeparatorColor(
            colorInt ?: ContextCompat.getColor(
                z.context,
                R.color.sushi_grey_400
            )
        )
        z.setZSeparatorType(
            if (separator.snippetConfigSeparatorType?.type == "line") {
                0
            } else {
                5
            }
        )
        return z
    }

    /**
     * The container is always cleared first, so repeated calls replace its content instead of
     * stacking views. It becomes visible only when the snippet data is TextSnippetType4Data and a
     * context exists. For example, null data or another snippet type leaves it empty and GONE.
     */
    fun showTextSnippet(data: SnippetResponseData?) {
        binding.topStickyContainer.removeAllViews()
        var visibility = View.GONE
        data?.let { response ->
            val textSnippetView = (response.snippetData as? TextSnippetType4Data)?.let { snippetData ->
                context?.let { ctx ->
                    TextSnippetType4(ctx).apply {
                        // Base padding on all four sides and start gravity are written into the
                        // snippet data before setData, so the view lays itself out with them.
                        snippetData.setLayoutConfigData(
                            layoutConfigData = LayoutConfigData(
                                paddingTop = R.dimen.sushi_spacing_base,
                                paddingStart = R.dimen.sushi_spacing_base,
                                paddingEnd = R.dimen.sushi_spacing_base,
                                paddingBottom = R.dimen.sushi_spacing_base,
                                gravity = Gravity.START,
                            )
                        )
                        setData(snippetData)
                    }
                }
            }
            if (textSnippetView != null) {
                // Each separator is optional and brackets the text snippet: the top one is added
                // before it and the bottom one after it, in that order.
                response.snippetConfig?.topSeparator?.let {
                    binding.topStickyContainer.addView(createSeparator(it))
                }
                binding.topStickyContainer.addView(textSnippetView)
                response.snippetConfig?.bottomSeparator?.let {
                    binding.topStickyContainer.addView(createSeparator(it))
                }
                visibility = View.VISIBLE
            }
        }
        binding.topStickyContainer.visibility = visibility
    }

    /**
     * Does nothing unless the fragment is added and its activity is neither finishing nor
     * destroyed.
     */
    fun showKeyboard() {
        (if (isAdded) this else null)?.let { fragment ->
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // Only request the keyboard when it is not already shown
                if (!ViewUtils.isKeyboardOpen(fragment.view?.rootView)) {
                    KeyboardHelper.showKeyboard(activity)
                }
            }
        }
    }

    /**
     * Uses the same lifecycle guard as showKeyboard but does not check whether the keyboard is
     * open before hiding it.
     */
    fun hideKeyboard() {
        (if (isAdded) this else null)?.let { fragment ->
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                KeyboardHelper.hideKeyboard(activity)
            }
        }
    }

    /**
     * Implemented by the parent fragment or the host, and found in onAttach. When present,
     * onBackAction replaces the activity back press in handleBack.
     */
    interface FragmentCallback {
        fun onBackAction()
        fun onCloseAction()
    }

    /**
     * Callbacks for the amount-input snippet. Button updates go straight to the binding, edits and
     * focus loss go to the view model, and the dropdown and button-state callbacks do nothing.
     */
    private val inputAmountViewInteraction =
        object : ZInputType3VH.Interaction {
            override fun updateButtonState(enabled: Boolean) {}

            override fun handleDropdownClick(item: ActionItemData?) {}

            // An edit click and the end of a timer both send their action through the same view
            // model click path.
            override fun onEditButtonClick(action: ActionItemData?) {
                viewModel.handleClickAction(action)
            }

            override fun onDetailPageAnimationCompleted() {
                viewModel.onDetailPageAnimationCompleted()
            }

            override fun onZInputType3TimerEnd(action: ActionItemData?) {
                viewModel.handleClickAction(action)
            }

            override fun changeZInputType4BottomButtonState(newState: Boolean) {
                // Reads binding, so it must only be called while a view exists.
                binding.buttonWithLoader.setButtonState(newState)
            }

            override fun handleFormField(formField: FormFieldData) {
                viewModel.onFormFieldUpdated(formField)
            }

            override fun onFocusChange(hasFocus: Boolean) {
                // Gaining focus only shows the keyboard. Losing it hides the keyboard and then
                // tells the view model, in that order.
                if (hasFocus) {
                    showKeyboard()
                } else {
                    hideKeyboard()
                    viewModel.onInputFocusLost()
                }
            }
        }

    companion object
}
