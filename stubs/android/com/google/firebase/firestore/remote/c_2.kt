// Stand-in for the Firestore client SDK, which is not served: the call credentials' request
// headers, with only the members that the app calls.
package com.google.firebase.firestore.remote

import io.grpc.Metadata

object c_2 {

    /** The user's auth token, as "Bearer <token>". */
    @JvmField
    val c: Metadata.Key<String> = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)

    /** The AppCheck token. */
    @JvmField
    val d: Metadata.Key<String> = Metadata.Key.of("x-firebase-appcheck", Metadata.ASCII_STRING_MARSHALLER)
}
