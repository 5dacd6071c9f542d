/*
 * Shows a bottom sheet from a SheetData passed in through newInstance's arguments. onCreate reads
 * the data and derives the button config and height cap. onCreateView inflates the binding, and
 * onViewCreated fills the title, subtitle and bottom button, so the data is ready before the view
 * step needs it. A button tap runs its actions through handleAction, which closes the sheet for a
 * dismiss action and hands every other action to ActionItemResolver.
 */
package com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.daldelia.quickdelivery.databinding.FragmentGenericBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A bottom sheet of the quick delivery pages: a title, a subtitle and a bottom button whose actions
 * it carries out.
 */
class GenericBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentGenericBottomSheetBinding

    var bottomSheetData: SheetData? = null
        private set

    var buttonConfig: ButtonConfig? = null
        private set

    /**
     * The largest share of the screen height that the sheet may take.
     */
    var maxHeightRatio: Float = DEFAULT_MAX_HEIGHT_RATIO
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or the value is not a SheetData; the sheet then shows
        // no title, subtitle or button.
        bottomSheetData = arguments?.getSerializable(ARG_DATA) as? SheetData
        buttonConfig = ButtonConfig(bottomButton2Exists = bottomSheetData?.bottomButton2 != null)
        // Only a ratio present in the data replaces the 0.9 default.
        bottomSheetData?.maxHeightRatio?.let { maxHeightRatio = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenericBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so it runs after layout, when the height is known. With a screen 2000 px high and
        // a ratio of 0.9 the cap is 1800, so a 2100 px sheet is cut to 1800 and a 1500 px one is
        // left alone.
        view.post {
            val maxHeight = (view.resources.displayMetrics.heightPixels * maxHeightRatio).toInt()
            if (view.height > maxHeight) view.layoutParams = view.layoutParams.apply { height = maxHeight }
        }
        val data = bottomSheetData
        bindText(binding.sheetTitle, data?.title)
        bindText(binding.sheetSubtitle, data?.subtitle)
        val button = data?.bottomButton
        val buttonRoot = binding.bottomButtonLayout.root
        if (button == null) {
            buttonRoot.visibility = View.GONE
            return
        }
        // Fills in a solid, large style on the ButtonData itself when the data leaves them unset.
        button.type = button.type ?: "solid"
        button.size = button.size ?: "large"
        setupButton(buttonRoot, button)
        binding.bottomButtonLayout.bottomButton.setOnClickListener {
            // The main action runs first, then the secondary ones in list order. A dismiss among
            // them closes the sheet without stopping the rest.
            button.clickAction?.let { handleAction(it) }
            button.secondaryClickActions?.forEach { handleAction(it) }
        }
    }

    private fun bindText(view: android.widget.TextView, data: TextData?) {
        view.text = data?.text
        // Hidden when the text is null or empty, so an absent title or subtitle takes no space.
        view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Carries out [action]; a "dismiss" action closes the sheet.
     */
    fun handleAction(action: ActionItemData) {
        if (action.actionType == ACTION_DISMISS) {
            // Unlike dismiss, this does not throw when the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
            return
        }
        ActionItemResolver.resolve(action, activity, fragment = this)
    }

    data class SheetData(
        @Expose
        @SerializedName("type")
        val type: String? = null,
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("bottom_button")
        val bottomButton: ButtonData? = null,
        @Expose
        @SerializedName("bottom_button2")
        val bottomButton2: ButtonData? = null,
        @Expose
        @SerializedName("max_height_ratio")
        val maxHeightRatio: Float? = null
    ) : Serializable

    data class ButtonConfig(
        val bottomButton2Exists: Boolean? = null
    )

    companion object {
        const val TOP_MARGIN_TYPE = "top_margin"
        private const val ARG_DATA = "bottom_sheet_data"
        private const val ACTION_DISMISS = "dismiss"
        private const val DEFAULT_MAX_HEIGHT_RATIO = 0.9f

        @JvmStatic
        fun newInstance(data: SheetData): GenericBottomSheet = GenericBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
        }

        /**
         * Shows [data] on the button inside [group]; a disabled action leaves it unclickable.
         */
        @JvmStatic
        fun setupButton(group: ViewGroup?, data: ButtonData) {
            group ?: return
            // Only direct children are searched, and the first Button wins. With no group or no
            // Button, nothing changes.
            val button = (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is Button } as? Button ?: return
            button.text = data.text
            // Only the value 1 disables the button; null or any other value leaves it enabled.
            button.isEnabled = data.isActionDisabled != 1
            group.visibility = if (data.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
