// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// activity that shows a panorama, with only the members that the app calls.
package com.panoramagl

import android.app.Activity

open class PLActivity : Activity() {
    /** Whether a panorama load runs. */
    var isLoading = false

    /** Ends the load's progress. */
    fun dg() {
        isLoading = false
    }
}
