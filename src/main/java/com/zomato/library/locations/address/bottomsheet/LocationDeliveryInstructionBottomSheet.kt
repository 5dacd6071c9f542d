/*
 * Shows and saves a location's delivery instructions through an InstructionRepo. onViewCreated
 * wires the save and record buttons to the repo, observes its fetch, save, submit and
 * recording-time data, and fetches once with the ids from the arguments. Each successful fetch
 * runs bind, which rebuilds checkBoxes and the check box rows. The rows write their state into
 * those same CheckBoxData objects, which the save click later reads, and each toggle re-posts
 * saveButtonLD so its observer runs again.
 */
package com.zomato.library.locations.address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.application.zomato.R
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.instructions.data.InstructionRepo
import com.library.zomato.ordering.instructions.data.InstructionRepoImpl
import com.zomato.android.zcommons.baseinterface.ViewEventHandler
import com.zomato.android.zcommons.data.InstructionsFetchResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.File
import java.io.Serializable

/**
 * The delivery instructions sheet: its save button is enabled once a voice note is uploaded or
 * an instruction is checked, and saves them.
 */
class LocationDeliveryInstructionBottomSheet : BottomSheetDialogFragment() {

    data class DeliveryInstructionData(val items: List<SnippetResponseData>? = null) : Serializable

    var isSaveButtonLocked: Boolean = false
    var bottomSheetData: DeliveryInstructionData? = null
    /**
     * May be set before the view is created; otherwise onViewCreated makes an InstructionRepoImpl
     * with the application context and stores it here, so it outlives the view.
     */
    var instructionRepo: InstructionRepo? = null
    /**
     * Replaced on each successful bind; the rows change these objects in place, so the save click
     * sees the current checks.
     */
    private var checkBoxes: List<CheckBoxData> = emptyList()

    /**
     * The save button of the fetched instructions; each emission re-checks whether it is enabled.
     */
    val saveButtonLD = MutableLiveData<ButtonData?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_delivery_instruction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repo = instructionRepo ?: InstructionRepoImpl(view.context.applicationContext, lifecycleScope).also { instructionRepo = it }
        // Sends the ids of the checked boxes. A null check counts as unchecked and a null id is
        // dropped, so box A checked, box B unchecked and a checked box with no id give [A].
        getSaveButton().setOnClickListener {
            repo.saveDeliveryInstructions(checkBoxes.filter { it.isChecked == true }.mapNotNull { it.id })
        }
        repo.getSaveInstructionsResponseLiveData().observe(viewLifecycleOwner) {
            // Success closes the sheet and an error shows a toast; any other status is ignored.
            if (it.status == Resource.Status.SUCCESS) dismiss()
            if (it.status == Resource.Status.ERROR) Toast.makeText(view.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
        val recordButton = view.requireViewById<TextView>(R.id.delivery_instruction_record)
        recordButton.setOnClickListener {
            // While recording, a tap stops the recording and then uploads the file at the repo's
            // path; in any other state it starts recording.
            if (repo.getCurrentState().value == InstructionRepoImpl.STATE_RECORDING) {
                repo.stopRecording()
                repo.postAudioInstruction(File(repo.getFilePath()))
            } else {
                repo.startRecording()
            }
        }
        repo.getRecordingTime().observe(viewLifecycleOwner) { recordButton.text = it ?: getString(R.string.delivery_instruction_record) }
        repo.getSubmitInstructionResponseLiveData().observe(viewLifecycleOwner) {
            // Only a successful submit calls recurateData.
            if (it.status == Resource.Status.SUCCESS) repo.recurateData()
        }
        repo.getFetchInstructionsResponseLiveData().observe(viewLifecycleOwner) { bind(it) }
        saveButtonLD.observe(viewLifecycleOwner, ViewEventHandler(this, 12))
        // Fetches only when the repo has no result yet, so a view recreated with the same repo
        // binds that result instead; missing arguments are passed as null.
        if (repo.getFetchInstructionsResponseLiveData().value == null) {
            val args = arguments
            repo.fetchDeliveryInstructions(args?.getString(KEY_RES_ID), args?.getString(KEY_ORDER_ID),
                args?.getString(KEY_ADDRESS_ID), args?.getString(KEY_LAYOUT_SOURCE))
        }
    }

    /**
     * The sheet's data is one instructions snippet: the voice note, then a check box for each
     * instruction.
     */
    private fun bind(resource: Resource<InstructionsFetchResponse?>) {
        val view = view ?: return
        val data = resource.data
        // The title is set for every status, and falls back to the resource's message when the
        // data has no title.
        view.requireViewById<TextView>(R.id.delivery_instruction_title).text = data?.title?.text ?: resource.message
        // Other statuses and missing data stop here, leaving the previous rows in place.
        if (resource.status != Resource.Status.SUCCESS || data == null) return
        checkBoxes = data.instructions.orEmpty().map { CheckBoxData(id = it.id, isChecked = it.isSelected, text = it.text) }
        // The voice note item comes first, then one item per check box, so two instructions give
        // three items.
        val items = listOf(InstructionsV4Data.Item(LocationAudioData(data.audioUploadUrl))) +
            checkBoxes.map { InstructionsV4Data.Item(ImageTextCheckBox3Data(it)) }
        bottomSheetData = DeliveryInstructionData(listOf(SnippetResponseData(snippetData = InstructionsV4Data(items))))
        val list = view.requireViewById<LinearLayout>(R.id.delivery_instruction_list)
        // Cleared first so that a rebind does not add duplicate rows.
        list.removeAllViews()
        checkBoxes.forEach { box ->
            list.addView(CheckBox(view.context).apply {
                text = box.text?.text
                isChecked = box.isChecked == true
                setOnCheckedChangeListener { _, checked ->
                    box.isChecked = checked
                    // Setting the same value makes LiveData emit again, so its observer runs with
                    // the new checks after each toggle.
                    saveButtonLD.value = saveButtonLD.value
                }
            })
        }
        (getSaveButton() as TextView).text = data.saveButton?.text ?: getString(R.string.delivery_instruction_save)
        // Posted after checkBoxes is replaced, so its observer runs against the new checks.
        saveButtonLD.value = data.saveButton
    }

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

    companion object {
        const val TAG = "LocationDeliveryInstructionBottomSheet"
        const val KEY_RES_ID = "res_id"
        const val KEY_ORDER_ID = "order_id"
        const val KEY_ADDRESS_ID = "address_id"
        const val KEY_LAYOUT_SOURCE = "layout_source"

        /**
         * The sheet for the ids of a click action's data (res_id, order_id, address_id,
         * layout_source).
         */
        @JvmStatic
        fun newInstance(params: Map<*, *>?): LocationDeliveryInstructionBottomSheet =
            LocationDeliveryInstructionBottomSheet().apply {
                // Copies only the keys that are present with a non-null value, as strings. For
                // example, {res_id: 123, order_id: null} gives a bundle with just res_id = "123",
                // and null params give an empty bundle.
                arguments = bundleOf(*listOf(KEY_RES_ID, KEY_ORDER_ID, KEY_ADDRESS_ID, KEY_LAYOUT_SOURCE)
                    .mapNotNull { key -> params?.get(key)?.let { key to it.toString() } }.toTypedArray())
            }
    }
}
