// Stand-in for PinePerks (a prepaid-card SDK whose selfie step checks the card holder's photo),
// which no Maven repository serves: the selfie view, with only the members that the app calls.
// A tap on its button takes the photo and sends it for validation, which this stand-in refuses.
package com.pinelabs.pineperks.screens.activities

import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

class SelfieValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The photo taken, as the SDK encodes it. */
    var selfie: String? = null

    /** Whether the last photo sent was accepted. */
    var isValidated: Boolean = false
        private set

    val validateButton = Button(context)

    init {
        addView(validateButton)
        validateButton.setOnClickListener(CartClickDispatcher(ClickListener(), 24))
    }

    inner class ClickListener {
        val outer: SelfieValidationView get() = this@SelfieValidationView
    }

    companion object {
        @JvmStatic
        fun getSelfieData(view: SelfieValidationView): String? = view.selfie

        /**
         * Takes the photo with [imageCapture]; the photo becomes the selfie and is sent for
         * validation. The capture button stays disabled until the camera answers.
         */
        @JvmStatic
        fun onCaptureClicked(view: SelfieValidationView, imageCapture: ImageCapture, captureButton: View) {
            captureButton.isEnabled = false
            imageCapture.takePicture(
                ContextCompat.getMainExecutor(view.context),
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        val buffer = image.planes[0].buffer
                        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                        image.close()
                        view.selfie = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        validateSelfie(view, view.selfie)
                        captureButton.isEnabled = true
                    }

                    override fun onError(exception: ImageCaptureException) {
                        captureButton.isEnabled = true
                    }
                },
            )
        }

        /** The SDK's check of [data] is not here: every photo is refused. */
        @JvmStatic
        fun validateSelfie(view: SelfieValidationView, data: String?) {
            view.isValidated = false
        }
    }
}
