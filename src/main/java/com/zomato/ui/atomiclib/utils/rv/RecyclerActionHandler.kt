package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Hands the buttons of a list's alerts to [clickListener].
 */
class RecyclerActionHandler(val clickListener: ClickListener) {

    interface ClickListener {
        fun onActionClicked(button: ButtonData?)
    }
}
