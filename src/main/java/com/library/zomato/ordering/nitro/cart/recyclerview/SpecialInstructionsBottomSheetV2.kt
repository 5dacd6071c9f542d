/*
 * Collects one cooking instruction in a sheet whose hint and map key come from the
 * InstructionsData argument. On creation, the sheet takes an activity-scoped view model and,
 * separately, a Callback and an InstructionsHandler from the host, which is the parent fragment or
 * else the activity. The save click goes to CartClickDispatcher. The text is exposed trimmed, both
 * alone and as a one-entry map.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import java.io.Serializable

/**
 * The cooking instructions sheet of the new cart: the text goes to the view model, the host's
 * callback and the instructions handler.
 */
class SpecialInstructionsBottomSheetV2 : BottomSheetDialogFragment() {

    /**
     * Implemented by the host to hear the instruction as plain text and as a map.
     */
    interface Callback {
        fun onInstructionUpdated(instruction: String)
        fun onInstructionDataUpdated(instructionDataMap: HashMap<String, String>)
    }

    /**
     * Implemented by the host to send the instruction with the sheet's postback params.
     */
    interface InstructionsHandler {
        fun submitInstructions(instruction: String, postbackParams: String?, instructionDataMap: HashMap<String, String>)
    }

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of that activity that asks
     * for it gets the same instance.
     */
    class InstructionsViewModel : ViewModel() {
        val instructionLD = MutableLiveData<String>()

        fun updateInstruction(instruction: String) {
            // Uses setValue, so this must be called on the main thread.
            instructionLD.value = instruction
        }
    }

    data class InstructionsData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("postback_params")
        val postbackParams: String? = null
    ) : Serializable

    var viewModel: InstructionsViewModel? = null
    var callback: Callback? = null
    var instructionsHandler: InstructionsHandler? = null
    var instructionsData: InstructionsData? = null
    lateinit var instructionInput: EditText

    /**
     * Read only after onCreateView has set instructionInput; reading it earlier throws.
     */
    val instructionText: String
        get() = instructionInput.text.toString().trim()

    /** The instruction keyed by the sheet's title, as the cart sends it. */
    val instructionDataMap: HashMap<String, String>
        get() = hashMapOf((instructionsData?.title ?: KEY_INSTRUCTION) to instructionText)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        viewModel = ViewModelProvider(requireActivity()).get(InstructionsViewModel::class.java)
        // Callback and handler are looked up independently, so a host may implement either one,
        // both or neither.
        callback = (parentFragment ?: activity) as? Callback
        instructionsHandler = (parentFragment ?: activity) as? InstructionsHandler
        // A missing or differently typed argument leaves instructionsData null, which gives no
        // hint and uses the key "instruction".
        instructionsData = arguments?.getSerializable(ARG_DATA) as? InstructionsData
        // The title serves as the hint and also as the key in instructionDataMap; for example,
        // title "Cooking" and text "less spicy" give {"Cooking": "less spicy"}.
        instructionInput = EditText(context).apply { hint = instructionsData?.title }
        val saveButton = Button(context).apply {
            text = "Save"
            // The click goes to CartClickDispatcher with this sheet and case 8.
            setOnClickListener(CartClickDispatcher(this@SpecialInstructionsBottomSheetV2, 8))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(instructionInput)
            addView(saveButton)
        }
    }

    fun dismissSheet() {
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Key of the serialized InstructionsData in the sheet's arguments.
         */
        const val ARG_DATA = "instructions_data"
        const val KEY_INSTRUCTION = "instruction"
    }
}
