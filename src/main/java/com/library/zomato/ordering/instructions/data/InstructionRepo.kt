/*
 * Declares a delivery-instruction repository that fetches and saves instructions and records,
 * stores and uploads a voice note. It exposes results, recording time, the recorded file and
 * recorder state as LiveData.
 */
package com.library.zomato.ordering.instructions.data

import androidx.lifecycle.LiveData

import com.zomato.android.zcommons.data.InstructionsFetchResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse

import java.io.File

interface InstructionRepo {

    fun getFetchInstructionsResponseLiveData(): LiveData<Resource<InstructionsFetchResponse?>>
    fun getSubmitInstructionResponseLiveData(): LiveData<Resource<SaveAudioInstructionResponse?>>
    /**
     * Returns nothing and accepts null for every argument, so any outcome has to reach callers
     * through the LiveData getters.
     */
    fun fetchDeliveryInstructions(resId: String?, orderId: String?, addressId: String?, layoutSource: String?)
    fun postAudioInstruction(responseFile: File)
    fun getRecordingTime(): LiveData<String?>
    fun resetRecorder()
    fun getFilePath(): String
    fun getRecordedFileLD(): LiveData<String?>
    fun getCurrentState(): LiveData<Int?>
    fun startRecording()
    fun stopRecording()
    fun setAudioFile(audioPath: String)
    /**
     * The return type is nullable, so the upload url may be absent.
     */
    fun getAudioUploadUrl(): String?
    fun recurateData()
    fun getSaveInstructionsResponseLiveData(): LiveData<Resource<InstructionsFetchResponse?>>
    /**
     * Sends the checked instructions and the voice note's upload url for the fetched ids.
     */
    fun saveDeliveryInstructions(instructionIds: List<String>)
}
