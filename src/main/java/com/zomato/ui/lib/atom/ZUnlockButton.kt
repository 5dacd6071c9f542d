package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zomato.ui.lib.databinding.LayoutZUnlockButtonBinding

/**
 * A slide-to-unlock button; its fill grows behind the slider as it is dragged.
 */
class ZUnlockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: LayoutZUnlockButtonBinding = LayoutZUnlockButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
