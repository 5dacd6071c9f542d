package com.zomato.ui.atomiclib.init

import androidx.annotation.StringRes
import com.zomato.commons.helpers.ResourceUtils

/**
 * The atomic UI kit's access to the app's resources.
 */
object AtomicUiKit {
    fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)
}
