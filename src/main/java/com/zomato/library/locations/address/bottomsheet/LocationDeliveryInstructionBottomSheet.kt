package com.zomato.library.locations.address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The delivery instructions sheet: its save button is enabled once a voice note is uploaded or
 * an instruction is checked.
 */
class LocationDeliveryInstructionBottomSheet : BottomSheetDialogFragment() {

    data class DeliveryInstructionData(val items: List<SnippetResponseData>? = null) : Serializable

    var isSaveButtonLocked: Boolean = false
    var bottomSheetData: DeliveryInstructionData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_delivery_instruction, container, false)

    fun getSaveButton(): View = requireView().requireViewById(R.id.delivery_instruction_save)

    fun enableSaveButton() {
        val button = getSaveButton()
        button.isEnabled = true
        button.isClickable = true
        ViewUtils.setRoundedBackground(
            button.resources.getDimension(R.dimen.sushi_corner_radius),
            ContextCompat.getColor(button.context, R.color.sushi_blue_500),
            button
        )
    }
}
