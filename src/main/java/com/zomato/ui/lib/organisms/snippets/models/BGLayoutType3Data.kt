package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A background layout (type 3) with an action button over it.
 */
interface BGLayoutType3Data {
    val button: ButtonData?
}
