/*
 * Inflates its layout into itself and keeps the back icon, the title and two of the actions, with
 * setters for their text, colour and visibility. The back icon and first action are public and can
 * be reached directly, while the title and third action change only through the setters.
 */
package com.zomato.dining.search.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R

/**
 * Location header of dining search: a back action, the title and up to three actions.
 */
class DiningLocationSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val leftActionIconFontView: TextView
    val action1: TextView
    private val titleView: TextView
    private val action3: TextView

    init {
        // Attaching to this view makes the layout's root a child of the LinearLayout; each lookup
        // below throws if its id is missing.
        LayoutInflater.from(context).inflate(R.layout.layout_dining_location_snippet, this, true)
        leftActionIconFontView = requireViewById(R.id.dining_location_left_action)
        titleView = requireViewById(R.id.dining_location_title)
        action1 = requireViewById(R.id.dining_location_action1)
        action3 = requireViewById(R.id.dining_location_action3)
    }

    fun setTitle(text: CharSequence?) {
        titleView.text = text
    }

    fun setFirstActionColor(color: Int) {
        action1.setTextColor(color)
    }

    fun setLeftActionColor(color: Int) {
        leftActionIconFontView.setTextColor(color)
    }

    /**
     * Replaces the view's background with a filled oval, adding a 1 px stroke only when a stroke
     * colour is given; a null view is ignored.
     */
    fun updateActionBackground(view: View?, strokeColor: Int?, bgColor: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(bgColor)
            if (strokeColor != null) setStroke(1, strokeColor)
        }
    }

    fun setTitleVisibility(visible: Boolean) {
        // INVISIBLE keeps the title's space in the layout, unlike GONE.
        titleView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setThirdActionVisibility(visible: Boolean) {
        action3.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
