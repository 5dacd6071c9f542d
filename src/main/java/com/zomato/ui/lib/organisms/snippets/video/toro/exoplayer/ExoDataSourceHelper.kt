package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.media3.datasource.DataSpec

/**
 * Builds the data sources that the video snippets play from; a [DataSpecTransformer] rewrites each
 * request (its headers) and the URI that is reported for it.
 */
class ExoDataSourceHelper {

    interface DataSpecTransformer {
        fun transformSpec(dataSpec: DataSpec): DataSpec
        fun resolveUri(uri: Uri): Uri
    }
}
