/*
 * Acts as a single listener object for four unrelated callbacks and routes each by casting its
 * untyped fields. The constructor fields state, source and listener therefore have to hold the
 * types that the triggered callback expects, or the casts throw. In onComplete, type 1 takes a
 * finished review-info request and starts the in-app review flow. Every other type turns two token
 * tasks into request metadata. onPhotoPositionSelected maps a carousel position to a photo index
 * and sends a Bundle, and onTransformationInfoUpdate pushes camera transform data into a
 * PreviewView and redraws it.
 */
package androidx.camera.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.camera.core.O
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.fragment.app.FragmentActivity
import com.calvizo.calvizoCommonsKit.utils.util.inappreview.InAppReviewHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.firestore.util.Logger
import com.google.firebase.internal.api.FirebaseNoSignedInUserException
import com.zomato.restaurantkit.newRestaurant.adapters.CarouselAdapter
import com.zomato.restaurantkit.newRestaurant.adapters.CarouselAdapter.PhotoPositionListener
import com.zomato.ui.android.restaurantCarousel.CarouselInteractionHolder
import com.zomato.ui.android.restaurantCarousel.RestaurantPhotoState
import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.Status
import java.util.Objects

class m(
    val state: Any?,
    val type: Int,
    val source: Any?,
    val listener: Any?
) : SurfaceRequest.TransformationInfoListener,
    OnCompleteListener<Any?>,
    PhotoPositionListener {

    override fun onViewClicked(view: View) {

    }

    /**
     * The type field fixes which branch runs for the whole life of the object.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            1 -> {
                val reviewHelper = state as InAppReviewHelper
                val manager = source as ReviewManager
                val activity = listener as Activity
                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewInfo
                    // The cast requires listener to be a FragmentActivity, not just an Activity,
                    // or this line throws ClassCastException.
                    val flow = manager.launchReviewFlow(activity as FragmentActivity, reviewInfo)
                    flow.addOnCompleteListener(com.application.zomato.user.profile.views.TaskCompleteDispatcher(reviewHelper, 2))
                } else {
                    // When the review-info request fails, no flow is launched and the helper's
                    // listener, if one is set, is told the flow finished.
                    reviewHelper.listener?.onReviewFlowFinished()
                }
            }
            else -> {
                // This branch never reads the task argument. It reads the auth task held in state
                // and the AppCheck task held in listener.
                val metadata = Metadata()
                val authTokenTask1: Task<*> = state as Task<*>
                val applier = source as CallCredentials.MetadataApplier
                if (authTokenTask1.isSuccessful) {
                    val token: String? = authTokenTask1.result as String?
                    Logger.a("FirestoreCallCredentials", "Successfully fetched auth token.")
                    if (token != null) {
                        metadata.put(com.google.firebase.firestore.remote.c_2.c, "Bearer $token")
                    }
                } else {
                    val exception: Exception? = authTokenTask1.exception
                    // Two exception kinds are tolerated and let the call go on without an auth
                    // entry. Any other failure, including a null exception, ends the request
                    // below.
                    if (exception is FirebaseApiNotAvailableException) {
                        Logger.a("FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.")
                    } else if (exception is FirebaseNoSignedInUserException) {
                        Logger.a("FirestoreCallCredentials", "No user signed in, not using authentication.")
                    } else {
                        Logger.c("FirestoreCallCredentials", "Failed to get auth token: %s.", exception)
                        // The return stops the method here, so apply is never reached and the
                        // AppCheck task is not checked.
                        applier.fail(Status.UNAUTHENTICATED.withCause(exception))
                        return
                    }
                }
                val appCheckTokenTask: Task<*> = listener as Task<*>
                if (appCheckTokenTask.isSuccessful) {
                    val token: String? = appCheckTokenTask.result as String?
                    if (token != null && !token.isEmpty()) {
                        Logger.a("FirestoreCallCredentials", "Successfully fetched AppCheck token.")
                        metadata.put(com.google.firebase.firestore.remote.c_2.d, token)
                    }
                } else {
                    val exception: Exception? = appCheckTokenTask.exception
                    if (exception is FirebaseApiNotAvailableException) {
                        Logger.a("FirestoreCallCredentials", "Firebase AppCheck API not available.")
                    } else {
                        Logger.c("FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception)
                        applier.fail(Status.UNAUTHENTICATED.withCause(exception))
                        return
                    }
                }
                // This is reached only if neither token failure returned early. The metadata may
                // hold zero, one or two entries, depending on which tokens were present.
                applier.apply(metadata)
            }
        }

    }

    override fun onPhotoPositionSelected(position: Int) {
        // When photo clicks are disabled, the whole callback does nothing.
        if (!(state as RestaurantPhotoState).photoClickDisabled) {
            var selectedPhotoPosition = position

            // collecting shown photo IDs and moving the position back past media items
            val shownPhotoIds = ArrayList<Any?>()
            val carouselList = (source as CarouselAdapter).carouselItems
            if (carouselList != null) {
                for (i in carouselList.indices) {
                    // The scan stops at the first null item or null type, so later items are
                    // neither counted as media nor collected as photos.
                    if (carouselList[i] == null || carouselList.get(i)!!.type == null) {
                        break
                    }
                    // Example: items [photo, media, photo, photo] and position 3. The media item
                    // at index 1 is below 3, so the selected position becomes 2, which is where
                    // the tapped photo sits among the three collected ids.
                    if (carouselList[i]!!.type == "media") {
                        if (i < position) {
                            selectedPhotoPosition--
                        }
                    } else if (carouselList[i]!!.photo != null) {
                        shownPhotoIds.add(carouselList[i]!!.photo.id)
                    }
                }
            }

            // Decrements happen only for indices below position, so the value can fall below zero
            // only if the incoming position was already negative.
            if (selectedPhotoPosition < 0) {
                selectedPhotoPosition = 0
            }

            // Bundled details
            val data = Bundle()

            data.putString("source", state.source)
            data.putBoolean("fromShowPhotos", true)
            data.putInt("restaurant_id", state.restaurantId)
            data.putString("restaurant_name", state.restaurantName)
            data.putSerializable("photo_id_array", shownPhotoIds)
            data.putInt("position", selectedPhotoPosition)
            data.putInt(
                "total_photo_count",
                state.totalPhotoCount
            )
            // The restaurant id is stored under two keys, restaurant_id and res_id, with the same
            // value.
            data.putInt("res_id", state.restaurantId)
            (listener as CarouselInteractionHolder).onPhotoClicked(data)
        }
    }

    /**
     * The three casts require state to be a PreviewView, source a CameraInternal and listener the
     * SurfaceRequest whose resolution is used.
     */
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val previewView = state as PreviewView
        Objects.toString(transformationInfo)
        O.a("PreviewView")
        // This is true only when the camera reports lensFacing equal to 0, and it is passed
        // straight into the transform.
        val needsFullSurfaceBuffer: Boolean = (source as CameraInternal).cameraInfoInternal.lensFacing == 0
        val previewView2: PreviewView = previewView
        val previewTransform = previewView2.mPreviewTransform
        val resolution = (listener as SurfaceRequest).resolution
        Objects.toString(transformationInfo)
        Objects.toString(resolution)
        O.a("PreviewTransform")
        // The transform is set before the two calls below, so those calls see the new values.
        previewTransform.setTransformationInfo(transformationInfo, resolution, needsFullSurfaceBuffer)
        // The display rotation is used unless the target rotation is known and the preview is
        // not drawn on a SurfaceView.
        if (transformationInfo.targetRotation != -1) {
            // A null implementation falls to the else branch, so display rotation is turned off.
            val mPreviewStreamStateObserver: PreviewViewImplementation? = previewView2.mImplementation
            if (mPreviewStreamStateObserver != null && mPreviewStreamStateObserver is SurfaceViewImplementation) {
                previewView2.mUseDisplayRotation = true
            } else {
                previewView2.mUseDisplayRotation = false
            }
        } else {
            previewView2.mUseDisplayRotation = true
        }
        // Redraw comes last, so it uses both the new transform and the rotation flag chosen above.
        previewView2.updateDisplayRotationIfNeeded()
        previewView2.redrawPreview()
    }
}
