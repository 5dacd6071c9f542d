package com.daldelia.quickdelivery.ui.screens.print.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsView
import com.daldelia.quickdelivery.common.ToolbarCallback

/**
 * The print order's preview: the document, its copies and the button that adds the print job to
 * the cart.
 */
class CalvizoPrintPreviewFragment : Fragment(), ToolbarCallback, PrintSettingsView.Interaction {

    class PrintPreviewViewModel : ViewModel() {
        var printId: String? = null
        var productId: Int? = null
        var currentPrice: Int? = null
        var pages: Int = 1
        var copies: Int = 1
        var orientationSelection: String? = null
        var colorSelection: String? = null
        var sideSelection: String? = null
        var addedToCart: Boolean = false
        val previewImageUrl = MutableLiveData<String?>()
    }

    private val printViewModel by lazy { ViewModelProvider(this)[PrintPreviewViewModel::class.java] }
    private var settingsView: PrintSettingsView? = null

    fun getViewModel(): PrintPreviewViewModel = printViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        printViewModel.printId = args?.getString(ARG_PRINT_ID)
        printViewModel.productId = args?.getInt(ARG_PRODUCT_ID)
        printViewModel.currentPrice = args?.getInt(ARG_PRICE)
        printViewModel.pages = args?.getInt(ARG_PAGES, 1) ?: 1
        printViewModel.previewImageUrl.value = args?.getString(ARG_PREVIEW_URL)
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            setOnClickListener(SwitchClickListener(this@CalvizoPrintPreviewFragment, 12))
        })
        root.addView(TextView(context).apply { text = printViewModel.previewImageUrl.value })
        settingsView = PrintSettingsView(context, interaction = this).also {
            it.setCopies(printViewModel.copies)
            root.addView(it)
        }
        root.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener(SwitchClickListener(this@CalvizoPrintPreviewFragment, 17))
        })
        return root
    }

    override fun onCopyIncrementClicked() {
        printViewModel.copies++
        settingsView?.setCopies(printViewModel.copies)
    }

    override fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        const val ARG_PRINT_ID = "print_id"
        const val ARG_PRODUCT_ID = "product_id"
        const val ARG_PRICE = "price"
        const val ARG_PAGES = "pages"
        const val ARG_PREVIEW_URL = "preview_url"
    }
}
