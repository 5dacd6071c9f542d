package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.media3.datasource.DataSpec

/**
 * Builds the player's data sources; the resolvers rewrite each request's spec and reported URI.
 */
class ExoDataSourceProvider {
    interface UriResolver {
        fun resolveReportedUri(uri: Uri): Uri
    }

    interface DataSpecResolver {
        fun resolveDataSpec(dataSpec: DataSpec): DataSpec
    }
}
