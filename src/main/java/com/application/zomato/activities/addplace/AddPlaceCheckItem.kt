package com.application.zomato.activities.addplace

import com.zomato.ui.android.buttonsNew.ZCheckLabel

/**
 * One answer of the add-place form's question, by its [position] in the set.
 */
class AddPlaceCheckItem(val position: Int) : ZCheckLabel.CheckLabelItem()
