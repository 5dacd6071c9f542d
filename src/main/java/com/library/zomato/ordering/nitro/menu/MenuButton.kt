package com.library.zomato.ordering.nitro.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.library.zomato.ordering.databinding.LayoutMenuButtonBinding

/**
 * The floating "Menu" button of the restaurant page, with the number of categories it lists.
 */
class MenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutMenuButtonBinding = LayoutMenuButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var isHidden: Boolean = false
        set(value) {
            field = value
            visibility = if (value) View.GONE else View.VISIBLE
        }

    /**
     * The height of the opened category list; 0 while it is closed.
     */
    val menuDataContainerHeight: Int
        get() = if (binding.menuDataContainer.visibility == View.VISIBLE) binding.menuDataContainer.height else 0

    companion object {
        /**
         * Shows [title] on the button and [count] beside it; a count below 1 hides the count.
         */
        @JvmStatic
        fun update(button: MenuButton, count: Int, title: String?) {
            if (!title.isNullOrEmpty()) {
                button.binding.menuTitle.text = title
            }
            button.binding.menuCount.text = count.toString()
            button.binding.menuCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
