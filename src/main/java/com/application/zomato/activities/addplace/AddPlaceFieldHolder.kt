package com.application.zomato.activities.addplace

import android.view.View

/**
 * One field of the add-place form: [b] is the row that holds it, [c] its input view.
 */
class AddPlaceFieldHolder(val b: View?, val c: View? = null)
