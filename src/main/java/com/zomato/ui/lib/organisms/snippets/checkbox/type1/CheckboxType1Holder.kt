/*
 * Binds two labelled check boxes from CheckboxType1Data and registers a row-wide click listener
 * with kind 2. setData keeps no reference to the data it shows.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Checkbox snippet type 1: a tap on the row flips both boxes.
 */
class CheckboxType1Holder(context: Context) : LinearLayout(context), ClickTarget, DataBindable<CheckboxType1Data> {

    val checkBox1: CheckBox
    val checkBox2: CheckBox

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_checkbox_type1, this, true)
        checkBox1 = requireViewById(R.id.checkbox_1)
        checkBox2 = requireViewById(R.id.checkbox_2)
        setOnClickListener(SnippetClickListener(this, 2))
    }

    override fun setData(data: CheckboxType1Data?) {
        checkBox1.text = data?.title1
        checkBox2.text = data?.title2
        // Comparing with true turns a null flag, or null data, into an unchecked box, and null
        // data also clears both labels above.
        checkBox1.isChecked = data?.isChecked1 == true
        checkBox2.isChecked = data?.isChecked2 == true
    }
}
