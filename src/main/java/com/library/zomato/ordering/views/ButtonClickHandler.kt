package com.library.zomato.ordering.views

import android.view.View
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A tap on a listing's bottom button: its click action goes to the fragment's action handler. The
 * tree builds it with kind 7.
 */
class ButtonClickHandler(val fragment: GenericListingFragment, val buttonData: ButtonData, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.actionHandler?.handle(buttonData.clickAction)
    }
}
