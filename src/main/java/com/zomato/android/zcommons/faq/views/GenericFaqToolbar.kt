/*
 * Inflates the FAQ toolbar layout into this LinearLayout in init, keeps the title view for
 * setTitle, and wires the help view's click at the same time.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher

/**
 * The FAQ page's toolbar: its title and its help button.
 */
class GenericFaqToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onHelpClicked()
    }

    /**
     * The host's hook, null until it is set.
     */
    var interaction: Interaction? = null

    private val titleView: TextView

    init {
        inflate(context, R.layout.layout_generic_faq_toolbar, this)
        titleView = findViewById(R.id.faq_toolbar_title)
        findViewById<TextView>(R.id.faq_toolbar_help).setOnClickListener(ViewClickDispatcher(4, null, this))
    }

    fun setTitle(title: String?) {
        // A null title shows as empty text.
        titleView.text = title
    }
}
