package com.zomato.library.locations.fragment

import androidx.fragment.app.DialogFragment

/**
 * Asks the user to update the delivery location; [LocationPromptInitModel] is what it opens with.
 */
class UpdateLocationPromptFragment : DialogFragment() {

    class LocationPromptInitModel
}
