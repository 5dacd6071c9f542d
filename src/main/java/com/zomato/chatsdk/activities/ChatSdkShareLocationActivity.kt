/*
 * Resolves a location, asks ShareLocationRepo for a map image of it, shows that image and queues a
 * location message through ChatSDKMainActivityRepo. The send button uses the place from the
 * extras, and the other button dispatches through a DispatchingClickListener. For the device's own
 * location, the permission must already be granted and a high-accuracy settings check must pass
 * before the last known fix is read. sendMessageLiveData decides the outcome: a successful
 * SendMessageResponse sets RESULT_OK and finishes, and anything else shows a failure text and
 * keeps the screen open for another try.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.x
import com.application.zomato.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.ShareLocationRepo
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.sendUserMessageRequest
import com.zomato.zimageloader.ZImageLoader
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Shares a location in the conversation: the picked place (the latitude and longitude extras) or
 * the device's last known one, once the location permission is granted and the location settings
 * allow it (their failure goes to x, which asks to resolve it with request code 2). The server's map image of it is shown and the location
 * message is sent; the screen closes once the server took it.
 */
class ChatSdkShareLocationActivity : BaseAppCompactActivity() {

    private lateinit var repo: ChatSDKMainActivityRepo
    private lateinit var shareLocationRepo: ShareLocationRepo
    private lateinit var mapImage: ImageView
    private lateinit var status: TextView

    /**
     * Read from the intent on every access; a missing extra gives an empty id rather than null.
     */
    private val conversationId: String
        get() = intent.getStringExtra(EXTRA_CONVERSATION_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_share_location)
        mapImage = requireViewById(R.id.share_location_map)
        status = requireViewById(R.id.share_location_status)
        requireViewById<View>(R.id.share_location_my_location).setOnClickListener(DispatchingClickListener(this, 13))
        // The send button shares the place passed in the extras.
        requireViewById<View>(R.id.share_location_send).setOnClickListener { shareLocation(false) }
        shareLocationRepo = ShareLocationRepo(ChatApiClient.locationService(this))
        // bindScope ties the repo's work to the activity's lifecycleScope, and onDestroy releases
        // the repo.
        repo = ChatSDKMainActivityRepo(
            ChatApiClient.chatNormalClientService(this),
            ChatSDKMainActivityInitData(conversationId = conversationId)
        ).also { it.bindScope(lifecycleScope) }
        // The pair's first part is ignored; a response whose data is not a SendMessageResponse
        // counts as a failure.
        repo.sendMessageLiveData.observe(this) { (_, response) ->
            if ((response.data as? SendMessageResponse)?.success == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                status.setText(R.string.share_location_failed)
            }
        }
    }

    override fun onDestroy() {
        repo.release()
        super.onDestroy()
    }

    /**
     * Shares the device's last known location when [useCurrentLocation], else the picked place.
     */
    fun shareLocation(useCurrentLocation: Boolean) {
        // Returning share(...) both shares and ends the method; a missing picked place shows the
        // unavailable text.
        if (!useCurrentLocation) return share(pickedLocation())
        // Without the permission, share(null) only shows the unavailable text; no permission
        // request is made here.
        if (!hasLocationPermission()) return share(null)
        // The request only describes the accuracy the settings check must allow; no location
        // updates are requested.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).build()
        // Passing the activity to both listeners removes them when the activity stops, so a late
        // result does not reach a stopped screen.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnSuccessListener(this) { share(lastKnownLocation()) }
            .addOnFailureListener(this, x(this))
    }

    // x asks to resolve the location settings with request code 2: once resolved, the location is shared.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user declining the settings change, leaves the screen as
        // it is.
        if (requestCode == 2 && resultCode == RESULT_OK) share(lastKnownLocation())
    }

    private fun share(location: Location?) {
        if (location == null) {
            status.setText(R.string.share_location_unavailable)
            return
        }
        // Shown at once, before the image call starts.
        status.setText(R.string.share_location_sending)
        // Runs in lifecycleScope, so leaving the screen cancels the image call; a missing image
        // URL stops before anything is sent.
        lifecycleScope.launch {
            val imageUrl = shareLocationRepo.getLocationImage(location.latitude, location.longitude, conversationId).data?.url
            if (imageUrl == null) {
                status.setText(R.string.share_location_failed)
                return@launch
            }
            // The map shows before the send, so it stays on screen even if the send then fails.
            ZImageLoader.loadImage(mapImage, null, imageUrl, 0, 0, 0, null, false)
            val message = LocationMessageQueueData(location.latitude, location.longitude, imageUrl)
            // Each share gets a fresh random id, so repeated taps queue separate messages.
            val queued = SendMessageQueueData(UUID.randomUUID().toString(), "location", message)
            sendUserMessageRequest(repo, queued, conversationId, this@ChatSdkShareLocationActivity)
        }
    }

    private fun pickedLocation(): Location? {
        // Both extras must be present, so the 0.0 defaults below are never used as a real place.
        if (!intent.hasExtra(EXTRA_LATITUDE) || !intent.hasExtra(EXTRA_LONGITUDE)) return null
        // PASSIVE_PROVIDER only labels a Location built by hand here.
        return Location(LocationManager.PASSIVE_PROVIDER).apply {
            latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0.0)
            longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
        }
    }

    private fun hasLocationPermission(): Boolean =
        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun lastKnownLocation(): Location? {
        // Checked again because this also runs after the settings flow, and getLastKnownLocation
        // needs the permission.
        if (!hasLocationPermission()) return null
        val manager = getSystemService(LocationManager::class.java) ?: return null
        // The GPS fix is preferred and the network fix is the fallback; null when neither provider
        // has a fix.
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    companion object {
        /**
         * Same string as FeedbackActivity.EXTRA_CONVERSATION_ID, which ChatMainWindowFragment uses
         * to open this screen.
         */
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
    }
}
