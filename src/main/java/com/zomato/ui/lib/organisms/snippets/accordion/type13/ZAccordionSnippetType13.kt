package com.zomato.ui.lib.organisms.snippets.accordion.type13

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * An accordion row whose [arrowView] turns as the row opens and closes.
 */
class ZAccordionSnippetType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var arrowView: View? = null
}
