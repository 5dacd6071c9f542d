package com.library.zomato.ordering.fab

import android.view.View

/**
 * The rows of the menu FAB's list.
 */
class FabItems {

    /**
     * One row, whose [containerView] grows to its height as the list opens.
     */
    class FabItem(val containerView: View)
}
