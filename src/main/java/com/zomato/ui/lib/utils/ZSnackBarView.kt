/*
 * Inflates a snackbar body into this vertical layout and fills its title, subtitle and background
 * from ZSnackBarData. Both text views are looked up right after inflation, and setData writes to
 * them later. dataProvider is only stored here, for callers to read.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Content of a snackbar: a title and a subtitle on the colour that the data gives.
 */
class ZSnackBarView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val dataProvider: SnackBarDataProvider? = null
) : LinearLayout(ctx, attrs, defStyleAttr) {
    private val title: TextView
    private val subtitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_z_snack_bar_view, this)
        orientation = VERTICAL
        // requireViewById throws if the inflated layout lacks this id, so a wrong layout fails at
        // construction, not at bind.
        title = ViewCompat.requireViewById(this, R.id.snack_bar_title)
        subtitle = ViewCompat.requireViewById(this, R.id.snack_bar_subtitle)
    }

    fun setData(data: ZSnackBarData?) {
        // Title and subtitle are wrapped with different type constants. A missing title passes
        // null to setTextData.
        ContextActivityUtils.setTextData(title, data?.title?.let { ZTextData.create(TITLE_TYPE, it) })
        ContextActivityUtils.setTextData(subtitle, data?.subtitle?.let { ZTextData.create(SUBTITLE_TYPE, it) })
        // The background changes only when the colour resolves, so a null or unresolved colour
        // keeps the previous background.
        ContextActivityUtils.getColorFromData(context, data?.bgColor)?.let { setBackgroundColor(it) }
    }

    companion object {
        private const val TITLE_TYPE = 24
        private const val SUBTITLE_TYPE = 21
    }
}
