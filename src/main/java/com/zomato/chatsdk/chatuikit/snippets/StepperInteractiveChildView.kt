/*
 * Builds a counter row for a bot option. It shows the stepper type's title and starting count. The
 * minus and plus buttons move the count by one, but only within the type's bounds. Each accepted
 * step updates the shown number and then tells the listener the step's delta, not the new total.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import android.widget.TextView
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A bot option counted with minus and plus, between the type's minCount and maxCount. Each step
 * reports its change (+1 or -1) to the listener.
 */
class StepperInteractiveChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val data: ZiaInteractiveChildData? = null,
    private val stepperChildListener: StepperChildListener? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StepperChildListener {
        fun onStepperCountChanged(count: Int)
    }

    private val type = data?.type as? ZiaStepperInteractiveType
    /**
     * Starts at the type's count, or at 0 when data is null or its type is not a
     * ZiaStepperInteractiveType.
     */
    private var count: Int = type?.count ?: 0
    private val countView: ZTextView

    init {
        inflate(context, R.layout.stepper_interactive_child_view, this)
        ContextActivityUtils.setTextData(findViewById<TextView>(R.id.stepper_child_title), ZTextData.create(23, type?.title))
        countView = ViewCompat.requireViewById(this, R.id.stepper_child_count)
        ViewCompat.requireViewById<TextView>(this, R.id.stepper_child_minus).setOnClickListener { step(-1) }
        ViewCompat.requireViewById<TextView>(this, R.id.stepper_child_plus).setOnClickListener { step(1) }
        countView.text = count.toString()
    }

    private fun step(delta: Int) {
        val next = count + delta
        // Both bounds are inclusive. A missing minCount acts as 0, and a missing maxCount means no
        // upper bound. Example: with count 2 and maxCount 2, plus gives 3, which is over the
        // bound, so nothing changes and the listener is not called.
        if (next < (type?.minCount ?: 0) || next > (type?.maxCount ?: Int.MAX_VALUE)) return
        count = next
        countView.text = count.toString()
        stepperChildListener?.onStepperCountChanged(delta)
    }
}
