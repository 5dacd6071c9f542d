/*
 * Builds a one-tap bot option row. On construction it inflates its layout and fills the title and
 * subtitle from the data's type, but only when that type is a ZiaNormalInteractiveType. A tap
 * anywhere on the row hands the whole data object to the listener.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A bot option answered with one tap.
 */
class NormalInteractiveChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interactiveChildListener: NormalChildListener? = null,
    private val data: ZiaInteractiveChildData? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    interface NormalChildListener {
        fun onChildInteracted(data: ZiaInteractiveChildData)
    }

    private val title: ZTextView
    private val subtitle: ZTextView

    init {
        inflate(context, R.layout.normal_interactive_child_view, this)
        title = ViewCompat.requireViewById(this, R.id.normal_child_title)
        subtitle = ViewCompat.requireViewById(this, R.id.normal_child_subtitle)
        // Null data, or a type of any other class, passes null text to both views.
        val type = data?.type as? ZiaNormalInteractiveType
        ContextActivityUtils.setTextData(title, ZTextData.create(23, type?.title))
        ContextActivityUtils.setTextData(subtitle, ZTextData.create(13, type?.subtitle))
        // Nothing is reported while data or the listener is null. Otherwise every tap sends the
        // same data object.
        setOnClickListener { data?.let { interactiveChildListener?.onChildInteracted(it) } }
    }
}
