/*
 * Retrofit interface for the chat's HTTP calls: sending messages, uploading media in parts and
 * then completing the upload, posting multimedia, builder and journey messages, bot submissions
 * and CSAT, and streaming downloads. Each method is a suspend function returning a retrofit
 * Response, so HTTP error codes come back to the caller in that Response instead of being thrown.
 * Every call except CSAT takes its full address through @Url.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFileBody
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The chat API. Most paths are passed in, since the repositories put ApiConfig.urlPrefix before them.
 */
interface ChatNormalClientService {

    @POST
    suspend fun postSendMessage(@Url url: String, @Body body: SendMessageBody): Response<SendMessageResponse>

    /**
     * Sends key and contentType as text parts beside the file part, which carries its own part
     * name and filename.
     */
    @Multipart
    @POST
    suspend fun postUploadMedia(
        @Url url: String,
        @Part("key") key: RequestBody,
        @Part("contentType") contentType: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<MediaUploadResponse>

    @POST
    suspend fun postCompleteUpload(@Url url: String, @Body body: CompleteUploadedFileBody): Response<CompleteUploadResponse>

    @POST
    suspend fun postMultimediaMessage(@Url url: String, @Body body: MultimediaMessageBody): Response<CompleteUploadResponse>

    @POST
    suspend fun postBuilderUserMessage(@Url url: String, @Body body: MultimediaMessageBody): Response<ApiCallActionResponse>

    @POST
    suspend fun postJourneyResponse(@Url url: String, @Body body: SendMessageBody): Response<ApiCallActionResponse>

    @POST
    suspend fun postUserBot(@Url url: String, @Body body: ZiaSubmitRequest): Response<ZiaSubmitResponse>

    /**
     * The only path fixed here, so it resolves against the Retrofit base URL and gets no passed-in
     * prefix.
     */
    @POST("user/users/csat")
    suspend fun postSubmitCsat(@Body body: SubmitCSAT): Response<Unit>

    @Streaming
    @GET
    suspend fun downloadMedia(@Url url: String): Response<ResponseBody>
}
