package com.zomato.ui.android.buttonsNew

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.zomato.ui.android.buttonSet.CheckLabelSelectionListener

/**
 * A label that is checked by a tap. Labels that share a parent form one set: checking one
 * unchecks the others, and the listener hears of each change with the label's [item].
 */
class ZCheckLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckedTextView(context, attrs) {

    /**
     * What a label stands for; screens subclass it with their own data.
     */
    open class CheckLabelItem

    var item: CheckLabelItem = CheckLabelItem()
    var selectionListener: CheckLabelSelectionListener? = null

    init {
        setOnClickListener {
            if (isChecked) return@setOnClickListener
            isChecked = true
            val parent = parent as? ViewGroup
            if (parent != null) {
                for (i in 0 until parent.childCount) {
                    val other = parent.getChildAt(i) as? ZCheckLabel ?: continue
                    if (other !== this && other.isChecked) {
                        other.isChecked = false
                        other.selectionListener?.onCheckLabelUnselected(other.item)
                    }
                }
            }
            selectionListener?.onCheckLabelSelected(item)
        }
    }
}
