package com.application.zomato.activities.addplace

import android.view.View

/**
 * One field of the add-place form: [b] is the row that holds it.
 */
class AddPlaceFieldHolder(val b: View?)
