/*
 * A Retrofit service for delivery instructions and a repository that drives it. The repository
 * exposes LiveData for the fetch, audio upload and save answers. Each is set to loading first and
 * then to success or error from a coroutine in the given scope. It also holds at most one
 * MediaRecorder: startRecording writes to a file and updates an mm:ss timer every second, and
 * stopRecording or resetRecorder release it. currentState moves between STATE_IDLE,
 * STATE_RECORDING and STATE_RECORDED. The ids sent with fetches and the latest audio URL are kept
 * and sent again on save.
 */
package com.library.zomato.ordering.instructions.data

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.zomato.android.zcommons.data.InstructionsFetchResponse
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The delivery instructions endpoints: the instructions of an order, restaurant or address, the
 * upload of a recorded voice instruction, and the save of the chosen ones.
 */
interface InstructionApiService {

    @POST("order/delivery_instructions")
    suspend fun fetchDeliveryInstructions(@Body body: HashMap<String, String>): Response<InstructionsFetchResponse>

    /**
     * A multipart request whose single part is the audio file.
     */
    @Multipart
    @POST("order/delivery_instructions/audio")
    suspend fun postAudioInstruction(@Part audio: MultipartBody.Part): Response<SaveAudioInstructionResponse>

    @POST("order/delivery_instructions/save")
    suspend fun saveDeliveryInstructions(@Body body: HashMap<String, Any?>): Response<InstructionsFetchResponse>
}

/**
 * Loads the delivery instructions in [scope], records a voice instruction with MediaRecorder into
 * the cache folder and uploads it, and saves the chosen instructions.
 */
class InstructionRepoImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val service: InstructionApiService = RetrofitHelper.createService(InstructionApiService::class.java, NetworkKitInitializer.TAG)
) : InstructionRepo {

    private val fetchLD = MutableLiveData<Resource<InstructionsFetchResponse?>>()
    private val submitLD = MutableLiveData<Resource<SaveAudioInstructionResponse?>>()
    private val saveLD = MutableLiveData<Resource<InstructionsFetchResponse?>>()
    /**
     * Holds the ids of every fetch so far, merged with putAll, so a save sends them. A later fetch
     * overwrites a key it shares with an earlier one, but keys are never removed.
     */
    private val fetchedIds = HashMap<String, String>()
    private val recordingTime = MutableLiveData<String?>()
    private val recordedFileLD = MutableLiveData<String?>()
    private val currentState = MutableLiveData<Int?>(STATE_IDLE)
    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var recordingStart = 0L
    /**
     * The default recording target, in the app cache. setAudioFile can point it at another file,
     * and resetRecorder or a failed stop deletes whatever file it names.
     */
    private var audioPath = File(context.cacheDir, "delivery_instruction.m4a").path
    /**
     * Set by a fetch answer or an upload answer, whichever came last, and cleared by
     * resetRecorder. It is sent as audio_url on save.
     */
    private var audioUploadUrl: String? = null

    private val tick = object : Runnable {
        override fun run() {
            // elapsedRealtime does not move with wall clock changes. For example, 125000 ms
            // elapsed gives 125 s, shown as 02:05.
            val seconds = (SystemClock.elapsedRealtime() - recordingStart) / 1000
            recordingTime.value = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            // Reposts itself every second until releaseRecorder removes it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun getFetchInstructionsResponseLiveData(): LiveData<Resource<InstructionsFetchResponse?>> = fetchLD

    override fun getSubmitInstructionResponseLiveData(): LiveData<Resource<SaveAudioInstructionResponse?>> = submitLD

    /**
     * Only non-null arguments become body keys, so an absent id is left out of the request rather
     * than sent empty.
     */
    override fun fetchDeliveryInstructions(resId: String?, orderId: String?, addressId: String?, layoutSource: String?) {
        val body = HashMap<String, String>()
        resId?.let { body["res_id"] = it }
        orderId?.let { body["order_id"] = it }
        addressId?.let { body["address_id"] = it }
        layoutSource?.let { body["layout_source"] = it }
        fetchedIds.putAll(body)
        // On success the answer's audioUploadUrl replaces the stored one, even when it is null.
        load(fetchLD, { service.fetchDeliveryInstructions(body) }) { audioUploadUrl = it.audioUploadUrl }
    }

    override fun postAudioInstruction(responseFile: File) {
        // Sent as the form field audio, with the file's own name and an audio/mp4 type, which
        // matches the MPEG_4 recording below.
        val part = MultipartBody.Part.createFormData("audio", responseFile.name, responseFile.asRequestBody("audio/mp4".toMediaType()))
        load(submitLD, { service.postAudioInstruction(part) }) { audioUploadUrl = it.audioUrl }
    }

    /**
     * Marks [target] loading, then sets it to the answer of [call]: a success with its body (after
     * [onSuccess]), or an error for a refusal, an empty body or no connection.
     */
    private fun <T> load(target: MutableLiveData<Resource<T?>>, call: suspend () -> Response<T>, onSuccess: (T) -> Unit) {
        // Set synchronously before the launch, so observers see loading before any answer.
        target.value = Resource.loading(null)
        scope.launch {
            target.value = try {
                val response = call()
                val data = response.body()
                // A successful status with a null body also counts as an error. message() is then
                // the HTTP status text.
                if (response.isSuccessful && data != null) {
                    onSuccess(data)
                    Resource.success(data)
                } else Resource.error(message = response.message())
            } catch (e: IOException) {
                // Only IOException is turned into an error Resource here.
                Resource.error(message = e.message)
            }
        }
    }

    override fun getRecordingTime(): LiveData<String?> = recordingTime

    override fun resetRecorder() {
        // The recorder is released before the file is deleted, so it is no longer writing to it.
        releaseRecorder()
        File(audioPath).delete()
        audioUploadUrl = null
        recordedFileLD.value = null
        recordingTime.value = null
        currentState.value = STATE_IDLE
    }

    override fun getFilePath(): String = audioPath

    override fun getRecordedFileLD(): LiveData<String?> = recordedFileLD

    override fun getCurrentState(): LiveData<Int?> = currentState

    override fun startRecording() {
        // Any earlier recorder is released, so at most one holds the microphone.
        releaseRecorder()
        @Suppress("DEPRECATION")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, then
            // prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(audioPath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: IOException) {
            // On an IOException the recorder is freed. recorder, state and timer are left
            // untouched.
            mediaRecorder.release()
            return
        }
        recorder = mediaRecorder
        // The timer's base is taken only after start succeeded.
        recordingStart = SystemClock.elapsedRealtime()
        currentState.value = STATE_RECORDING
        handler.post(tick)
    }

    override fun stopRecording() {
        val mediaRecorder = recorder ?: return
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start. The partial file is then deleted and the state returns to idle.
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            releaseRecorder()
            File(audioPath).delete()
            recordingTime.value = null
            currentState.value = STATE_IDLE
            return
        }
        releaseRecorder()
        recordedFileLD.value = audioPath
        currentState.value = STATE_RECORDED
    }

    override fun setAudioFile(audioPath: String) {
        // Adopts an existing file instead of recording; no recorder is touched.
        this.audioPath = audioPath
        recordedFileLD.value = audioPath
        currentState.value = STATE_RECORDED
    }

    override fun getAudioUploadUrl(): String? = audioUploadUrl

    /**
     * Posts the fetched instructions again with the latest uploaded voice instruction.
     */
    override fun recurateData() {
        // Republishes the last fetched answer with audioUploadUrl set to the current one. Nothing
        // happens when the fetch value carries no data, as while loading or after an error.
        fetchLD.value?.data?.let { fetchLD.value = Resource.success(it.copy(audioUploadUrl = audioUploadUrl)) }
    }

    override fun getSaveInstructionsResponseLiveData(): LiveData<Resource<InstructionsFetchResponse?>> = saveLD

    override fun saveDeliveryInstructions(instructionIds: List<String>) {
        saveLD.value = Resource.loading(null)
        // Starts from the stored fetch ids, then adds the chosen ids and the current audio URL,
        // which may be null.
        val body = HashMap<String, Any?>(fetchedIds).apply {
            put("instructions", instructionIds)
            put("audio_url", audioUploadUrl)
        }
        scope.launch {
            saveLD.value = try {
                val response = service.saveDeliveryInstructions(body)
                // Unlike load, a successful status with an empty body still counts as a success,
                // with null data.
                if (response.isSuccessful) Resource.success(response.body()) else Resource.error(message = response.message())
            } catch (e: IOException) {
                Resource.error(message = e.message)
            }
        }
    }

    private fun releaseRecorder() {
        // The timer is stopped before the recorder is freed, so no tick runs for a released
        // recorder.
        handler.removeCallbacks(tick)
        recorder?.release()
        recorder = null
    }

    companion object {
        /**
         * The values of currentState.
         */
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1
        const val STATE_RECORDED = 2
    }
}
