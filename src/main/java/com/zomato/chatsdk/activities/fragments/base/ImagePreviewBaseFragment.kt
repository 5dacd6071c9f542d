package com.zomato.chatsdk.activities.fragments.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * A chat page that previews picked or taken pictures before they are sent. [ensureParentReference]
 * and [pendingRequest] name the message that a pick from the gallery or the camera answers.
 */
open class ImagePreviewBaseFragment : Fragment() {

    var ensureParentReference: String? = null
    var pendingRequest: String? = null

    /** The pictures to preview, with the message they answer. */
    val previewImagesLD = MutableLiveData<Pair<List<String>, String?>>()

    /** Pictures picked from the gallery and confirmed. */
    open fun ensureOnConfirmed(paths: ArrayList<String>, parentReference: String?) {
        previewImagesLD.value = paths to parentReference
    }

    /** Pictures taken with the camera. */
    open fun onImagesPicked(paths: ArrayList<String>, request: String?) {
        previewImagesLD.value = paths to request
    }
}
