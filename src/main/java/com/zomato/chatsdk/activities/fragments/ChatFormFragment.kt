package com.zomato.chatsdk.activities.fragments

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.utils.helpers.MediaPickerHelper

/**
 * A chat form; its attachments are picked through [mediaPickerHelper].
 */
class ChatFormFragment : Fragment() {

    val attachmentsLD = MutableLiveData<List<Uri>>()

    val mediaPickerHelper = MediaPickerHelper { attachmentsLD.value = it }
}
