/*
 * Inflates the filters bottom sheet and keeps references to its header, pills, dividers, apply
 * button and content. It then posts SwitchRunnable with this fragment and 28, to run after the
 * views are laid out. getHeightWithMargins gives the vertical space a measured view takes in its
 * parent, margins included.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.jumbo2.SwitchRunnable
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The filters sheet; once laid out, its content takes the height the other parts leave.
 */
class V2FiltersBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * All of these stay null until onViewCreated fills them. They are public, so code outside the
     * fragment can read them.
     */
    var sheetContainer: View? = null
    var headerContainer: FrameLayout? = null
    var pillsContainer: LinearLayout? = null
    var topDivider: View? = null
    var bottomDivider: View? = null
    var applyButton: ZButton? = null
    var contentView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_v2_filters_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetContainer = view
        headerContainer = view.findViewById(R.id.filters_header_container)
        pillsContainer = view.findViewById(R.id.filters_pills_container)
        topDivider = view.findViewById(R.id.filters_top_divider)
        bottomDivider = view.findViewById(R.id.filters_bottom_divider)
        applyButton = view.findViewById(R.id.filters_apply_button)
        contentView = view.findViewById(R.id.filters_content)
        // Posted so it runs after measuring; before layout every measuredHeight reads 0.
        view.post(SwitchRunnable(this, 28))
    }

    companion object {
        /**
         * The view's measured height with its top and bottom margins.
         */
        @JvmStatic
        fun getHeightWithMargins(view: View): Int {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            // Margins count only with MarginLayoutParams; other params add 0. For example, a
            // measured height of 120 with margins of 8 and 16 gives 144.
            return view.measuredHeight + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
        }
    }
}
