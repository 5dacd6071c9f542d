// Stand-in for the Firestore client SDK, which is not served: a cached document, its path [key]
// and the time it was read at [readTime], with only the members that the app calls.
package com.google.firebase.firestore.model

class MutableDocument(val key: String, val readTime: Long)
