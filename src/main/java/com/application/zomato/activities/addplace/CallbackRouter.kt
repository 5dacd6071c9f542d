/*
 * Routes callbacks from many UI and library interfaces to one target object, and each method casts
 * that target to the one type it expects. Some methods pick their behaviour by kind, and others
 * use the same cast for every kind. A router therefore only serves the interfaces whose casts
 * match the object it was built with, and a mismatched call throws ClassCastException. Kinds 12,
 * 13 and 14 pair with the three Crystal screen types in provideFragmentManager, and only kind 13
 * forwards refreshes and action clicks. The companion offers a shared, lazily created instance and
 * a parser that wraps a codec string as a router's target.
 */
package com.application.zomato.activities.addplace

import android.app.Activity
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.application.zomato.R
import com.application.zomato.user.drawer.DrawerFragment
import com.calvizo.commonWidgetizedUiKit.ui.view.CommonWidgetizedFragment
import com.calvizo.commonWidgetizedUiKit.ui.view.layoutconfig.interfaces.LayoutConfigProvider
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import com.google.android.play.integrity.internal.ay
import com.google.ar.sceneform.resources.ResourceRegistry
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.daldelia.quickdelivery.ui.screens.cart.views.CartFragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.zomato.android.zcommons.baseinterface.KeyboardVisibilityListener
import com.zomato.android.zmediakit.viewzoom.zoom.zoomy.TargetContainer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.communicator.CrystalCommunicator
import com.zomato.crystal.data.CrystalPageData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.library.locations.address.v2.rv.FormFieldInteraction
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.recyclerview.data.LocationImageTextItemData
import com.zomato.ui.android.buttonSet.CheckLabelSelectionListener
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ImageViewportProvider
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.ItemDataSetter
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.interfaces.SnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumSet

// kind selects which kind of target this router serves.
class CallbackRouter(
    var target: Any?,
    val kind: Int
) :
    CheckLabelSelectionListener,
    LayoutConfigProvider,
    OnSuccessListener<Any?>,
    ay,
    ObjectConstructor<Any>,
    CrystalSnippetType6Interaction,
    TargetContainer,
    CrystalCommunicator,
    FormFieldInteraction,
    ItemDataSetter,
    ImageViewportProvider,
    KeyboardVisibilityListener {
    companion object {
        /**
         * Created on the first read with kind 7, so its target is the second registry from the
         * one-argument constructor. Later reads return that same instance, and setting the
         * property to null makes the next read build a new one.
         */
        var sharedInstance: CallbackRouter? = null
            get() {
                if (field == null) {
                    field = CallbackRouter(7)
                }
                return field
            }

        // Builds a Dolby Vision codecs string from the profile and level bits.
        @JvmStatic
        fun buildCodecString(data: ParsableByteArray): CallbackRouter? {
            // Skips two leading bytes. The next byte's upper seven bits become i, and its lowest
            // bit becomes bit 5 of the level.
            data.skipBytes(2)
            val byteFromFirst = data.readUnsignedByte()
            val i = byteFromFirst shr 1
            // Kotlin infix calls group left to right, so this reads ((b shr 3) and 0x1f) or
            // ((first and 1) shl 5). Example: bytes 10 and 48 give i = 5 and level 6.
            val byteFromSecond =
                data.readUnsignedByte() shr 3 and 0x1f or (byteFromFirst and 0x01 shl 5)
            // Only i values 4, 5, 7, 8 and 9 give a prefix. Any other value returns null after the
            // three bytes have already been consumed.
            val codecPrefix = when (i) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            // Pads single-digit levels with a zero: i = 5 with level 6 gives "dvhe.05.06", and
            // level 12 gives "dvhe.05.12".
            val general = if (byteFromSecond < 10) ".0" else "."
            val codecsString =
                "$codecPrefix.0$i$general$byteFromSecond"

            // The string becomes the target of a kind-3 router built through the primary
            // constructor, so no registries are created.
            return CallbackRouter(codecsString,3)
        }
    }

    constructor(kind: Int) : this(null, kind) {
        // Kind 11 keeps the null target set by the primary constructor.
        if (kind == 11) return
        // Every other kind keeps the second of four registries as its target.
        val registries = ArrayList<ResourceRegistry<Any>>()
        val firstRegistry = ResourceRegistry<Any>()
        val secondRegistry = ResourceRegistry<Any>()
        target = secondRegistry
        val thirdRegistry = ResourceRegistry<Any>()
        val fourthRegistry = ResourceRegistry<Any>()
        registries.add(firstRegistry)
        registries.add(secondRegistry)
        registries.add(thirdRegistry)
        registries.add(fourthRegistry)
    }


    private fun handleItemClick(itemData: ActionItemData?) {}
    private fun handleItemLongClick(itemData: ActionItemData?) {}

    private fun handleItemSwipe(itemData: ActionItemData?) {}

    private fun releaseResources() {}
    private fun resetState() {}
    private fun clearCache() {}
    override fun getViewportWidth(): Int {
        // The target must be the type-74 snippet. A missing currentData and a null imageWidth both
        // fall back to defaultImageSize.
        val snippet = target as ZV3ImageTextSnippetType74
        return snippet.currentData?.imageWidth ?: snippet.defaultImageSize
    }

    override fun getViewportHeight(): Int {
        // Same fallback as the width, using imageHeight.
        val snippet = target as ZV3ImageTextSnippetType74
        return snippet.currentData?.imageHeight ?: snippet.defaultImageSize
    }

    override fun getSnippetInteractionProvider(): SnippetInteractionProvider? {
        // Every kind returns null, including the three listed.
        return when (kind) {
            12 -> null
            13 -> null
            14 -> null
            else -> {return null}
        }
    }
    override fun getTabId(): String? {
        // Kinds 12 to 14 report no tab id. Any other kind reads it from a CrystalFragmentV2VMImpl
        // target and throws if the target is another type.
        return when (kind) {
            12 -> null
            13 -> null
            14 -> null
            else -> (target as CrystalFragmentV2VMImpl).tabId
        }
    }

    /**
     * Binds location item data onto a type-33 snippet target, then paints the snippet's container
     * white with rounded corners.
     */
    override fun setItem(item: Any?) {
        val itemData = item as LocationImageTextItemData
        val snippet = target as ZImageTextSnippetType33
        snippet.setData(itemData.snippetData)
        // Missing radii become 0f. The eight-entry array gives the top radius to its first four
        // entries and the bottom radius to its last four, so top 8f with no bottom gives
        // [8,8,8,8,0,0,0,0].
        val FloatTopCorner = itemData.topCornerRadius ?: 0f
        var FloatBottomCorner = itemData.bottomCornerRadius ?: 0f
        // If snippet_container is not a LinearLayout, the as? cast passes null to
        // setRoundedBackground.
        ContextActivityUtils.setRoundedBackground(snippet.findViewById<View>(R.id.snippet_container) as? LinearLayout,
            ResourceUtils.getColor(R.color.sushi_white),
            floatArrayOf(FloatTopCorner, FloatTopCorner, FloatTopCorner, FloatTopCorner, FloatBottomCorner, FloatBottomCorner,FloatBottomCorner,FloatBottomCorner))
    }

    /**
     * Plain, button and bottom-button snippet clicks have no handling in this router.
     */
    override fun onSnippetClicked(data: ActionItemData?) {

    }

    override fun onSnippetButtonClicked(data: ActionItemData?) {
    }

    override fun onSnippetBottomButtonClicked(data: ActionItemData?) {
    }

    /**
     * The type-6 button click is likewise not handled; only the whole-snippet click below is
     * forwarded.
     */
    override fun onCrystalSnippetType6ButtonClicked(data: ActionItemData?, clickedItem: CrystalSnippetDataType6?) {
    }

    /**
     * Forwards the clicked item's clickAction to an InstructionsFragment target's view model.
     * Nothing happens when that view model is null, and a null item passes a null action.
     */
    override fun onCrystalSnippetType6Clicked(clickedItem: CrystalSnippetDataType6?) {
        (target as InstructionsFragment).viewModel?.handleClickAction(clickedItem?.clickAction)
    }

    /**
     * The target must be a SaveAddressFragment, and each update is passed straight to its view
     * model.
     */
    override fun onFormFieldUpdated(item: FormFieldDataType2?) {
        (target as SaveAddressFragment).viewmodel.updateFormField(item)
    }

    override fun a(): Any? {
        return target
    }
    override fun getCrystalPageData(): CrystalPageData? {
        // Returns null for every kind.
        return when (kind) {
            12 -> null
            13 -> null
            14 -> null
            else -> {return null}
        }
    }

    override fun onRefresh() {
        // Only kind 13 acts, asking the bottom sheet's view model to refresh with false and null.
        // Every other kind returns at once without casting.
        when (kind) {
            12 -> {
                return
            }

            13 -> {
                val fragment = target as CrystalBottomSheetFragmentV2
                fragment.viewModel?.refreshPage(false, null)
            }

            else -> {
                return
            }
        }

    }
    override fun onActionItemClicked(data: ActionItemData?) {
        // Kind 13 hands the clicked data to the bottom sheet's view model with three null extra
        // arguments. Other kinds ignore the click.
        when (kind) {
            12 -> {
                return
            }

            13 -> {
                val fragment = target as CrystalBottomSheetFragmentV2
                fragment.viewModel?.handleActionItemData(data, null, null,null)

            }

            else -> {
                return
            }
        }

    }

    override fun provideFragmentManager(): FragmentManager? {
        // Each Crystal kind returns its fragment's child manager: 12 from a CrystalFragmentV3, 13
        // from a CrystalBottomSheetFragmentV2 and 14 from a CrystalFragmentV2. Other kinds return
        // null without casting.
        return when (kind) {
            12 -> {
                var fragment = target as CrystalFragmentV3
                return fragment.childFragmentManager
            }

            13 -> {
                var fragment = target as CrystalBottomSheetFragmentV2
                return fragment.childFragmentManager

            }

            14 -> {
                var fragment = target as CrystalFragmentV2
                return fragment.childFragmentManager

            }

            else -> {
                return null
            }
        }

    }

    override fun onCheckLabelSelected(flag: ZCheckLabel.CheckLabelItem) {
        val checkItem = flag as AddPlaceCheckItem
        var isEnabled:Boolean=false
        // Label position 0 hides the extra field and position 1 shows it. Any other position
        // changes nothing, not even showExtraField.
        val mode: Int = checkItem.position
        val activity = target as AddPlaceActivity
        if(mode==0){
            isEnabled=false
            // showExtraField is written before onFieldVisibilityChanged runs, so the callback sees
            // the new value. With no extraFieldHolder the view is left as it is, but the callback
            // still fires.
            activity.showExtraField=isEnabled
            val imageBanner = activity.extraFieldHolder
            imageBanner?.let {
                (imageBanner.b as View?)?.visibility=View.GONE
            }
            activity.onFieldVisibilityChanged()
        }else if(mode==1){
            isEnabled=true
            activity.showExtraField=isEnabled

            val imageBanner = activity.extraFieldHolder
            imageBanner?.let {
                (imageBanner.b as View?)?.visibility=View.VISIBLE
            }
            activity.onFieldVisibilityChanged()
        }
    }


    /**
     * Unselecting a label has no effect; visibility only changes on selection.
     */
    override fun onCheckLabelUnselected(flag: ZCheckLabel.CheckLabelItem) {
    }

    override fun getDecorView(): ViewGroup? {
        // The target must be an Activity, and its window's decor view is cast to ViewGroup.
        return (target as Activity).window.decorView as ViewGroup
    }
    fun isCountEnabled(str:String?): Boolean {
        // Passes the key and the key with "_count" appended. A null key passes null for both.
        return DrawerFragment.shouldShowCount(str, str?.plus("_count"))
    }

    fun updateCartLocation(location: Location?){
        (target as CartFragment).let{
            // The view model only gets the new location when the fragment allows updates.
            // clearCartLocation below clears it unconditionally.
            if(it.isLocationUpdateAllowed()){
                it.getCartViewModel().setCurrentLocation(location)
            }
        }

    }

    fun clearCartLocation(){
        (target as CartFragment).let{
            it.getCartViewModel().setCurrentLocation(null)
        }

    }

    override fun onKeyboardShown() {
      (target as ZWalletCartFragment).apply {
          // Records that the keyboard is up so onKeyboardHidden can act, and hides the info
          // container only if it was visible.
          isKeyboardVisible=true
          infoContainerView?.let {
              if(it.visibility==View.VISIBLE) {
                  infoContainerView?.visibility=View.GONE
              }
          }
      }
    }

    override fun onKeyboardHidden() {
        (target as ZWalletCartFragment).let{
            // Acts only after a recorded show, so a hide without a prior show changes nothing. The
            // container returns only when infoContainerLD holds a value, so a container with no
            // data stays hidden.
            if(it.isKeyboardVisible){
                it.isKeyboardVisible=false
                it.viewModel?.let { cartViewModel->
                    if (cartViewModel.infoContainerLD?.value != null) {
                        it.infoContainerView?.let{
                            visibilityA->
                            visibilityA.visibility=View.VISIBLE
                        }
                    }
                }
            }
        }
    }



    override fun getLayoutConfigs(): List<*>? {
        // The target must be a CommonWidgetizedFragment; returns the layoutDetailsList of its
        // layout config.
        return (target as CommonWidgetizedFragment).let{
            it.getLayoutConfig().layoutDetailsList
        }
    }

    // Creates an empty EnumSet for the element type of the parameterized target type.
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        return (target as Type).let {
            if (it !is ParameterizedType) {
                throw  JsonIOException("Invalid EnumSet type: $it")
            }
            // Example: a target type EnumSet<Color> yields Color.class and an empty set. A raw
            // type, or an argument that is a wildcard, type variable or parameterized type, throws
            // JsonIOException.
            val elementType = it.actualTypeArguments[0]
            if (elementType !is Class<*>) {
                throw  JsonIOException("Invalid EnumSet type: $it")
            }
            EnumSet.noneOf(elementType as Class<Nothing>)
        }
    }

    /**
     * The target must be another CallbackRouter whose own target is a TaskCompletionSource. The
     * library's own cancel step is not public, so the source's task fails with a
     * CancellationException.
     */
    override fun onSuccess(result: Any?) {
        (target as CallbackRouter).let {
            (it.target as TaskCompletionSource<*>).trySetException(CancellationException())
        }
    }

    /**
     * Returns false for every kind.
     */
    override fun dropCropParams(): Boolean {
       return false
    }
}
