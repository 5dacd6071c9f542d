/*
 * Uploads a list of media files concurrently. upload starts one async per file, all as children of
 * the given job. Each one reads the bytes on the IO dispatcher and posts them as a multipart
 * request along with the file's key and content type. Results keep the input order but leave out
 * files that were unreadable, rejected or threw. Cancellation is rethrown instead of being treated
 * as a skipped file.
 */
package com.zomato.chatsdk.repositories.shared

import android.net.Uri
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.service.ChatNormalClientService
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.chatsdk.repositories.ChatSDKBaseRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Uploads media files in parallel, as children of the repo's upload job so that releasing the repo
 * cancels them. A file that fails to upload is left out of the result.
 */
class MediaUploader(private val clientService: ChatNormalClientService) {

    suspend fun upload(
        uploadJob: Job,
        scope: CoroutineScope,
        mediaFiles: List<MediaFile>
    ): List<CompleteUploadedFile> =
        mediaFiles.map { file ->
            scope.async(uploadJob) {
                try {
                    uploadFile(file)
                } catch (e: CancellationException) {
                    // Rethrown so that a cancelled upload ends its coroutine rather than counting
                    // as a failed file.
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
        }
            .awaitAll()
            .filterNotNull()

    private suspend fun uploadFile(file: MediaFile): CompleteUploadedFile? {
        // With no uri, or bytes that cannot be read, the file is skipped before any network call.
        val bytes = readBytes(file.mediaUri) ?: return null
        val mediaType = file.contentType.toMediaTypeOrNull()
        // The part's file name is the uri's last path segment. It falls back to the key when the
        // uri is null or has no segment.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.mediaUri?.let { Uri.parse(it).lastPathSegment } ?: file.key,
            bytes.toRequestBody(mediaType)
        )
        val response = clientService.postUploadMedia(
            ChatSDKBaseRepo.urlWithPrefix("user/media/upload"),
            file.key.toRequestBody(null),
            file.contentType.toRequestBody(null),
            part
        )
        val body = response.body()
        // A file counts as uploaded only on an HTTP success whose body has success true and a
        // non-null uploadId.
        if (!response.isSuccessful || body?.success != true || body.uploadId == null) return null
        // The server's key is used when present, otherwise the local key.
        return CompleteUploadedFile(body.key ?: file.key, body.uploadId, file.contentType)
    }

    // A content or file uri is read through the content resolver; a bare path as a file.
    private suspend fun readBytes(mediaUri: String?): ByteArray? = withContext(Dispatchers.IO) {
        mediaUri ?: return@withContext null
        val uri = Uri.parse(mediaUri)
        // A uri with no scheme is treated as a plain path, and a missing file gives null. Any
        // other uri is opened through the application's content resolver, which may also return
        // null.
        if (uri.scheme == null) {
            File(mediaUri).takeIf { it.exists() }?.readBytes()
        } else {
            ChatUiInit.application.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        }
    }
}
