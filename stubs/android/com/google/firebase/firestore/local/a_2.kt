// Stand-in for the Firestore client SDK, which is not served: a reference from a query target or
// a mutation batch (id [b]) to the document at path [a], with only the members that the app calls.
package com.google.firebase.firestore.local

class a_2(val a: String, val b: Int)
