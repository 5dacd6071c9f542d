package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.crystal.data.CrystalHeaderViewData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * The collapsible header of the order tracking page, with a tray under its title. A tap on the
 * collapsed header asks the listener to expand it.
 */
class CrystalHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null
) : MotionLayout(context, attrs, defStyleAttr) {

    interface Listener {
        /** source names what was tapped; expand is false for a tap that only reports. */
        fun onHeaderClicked(source: String, expand: Boolean)
    }

    var headerData: CrystalHeaderViewData? = null
        private set

    /** The header's height without its tray. */
    val defaultTrayHeight: Int = resources.getDimensionPixelSize(R.dimen.crystal_header_default_height)

    var trayContainer: View? = null
        private set

    private val title: TextView
    private val subtitle: TextView

    init {
        inflate(context, R.layout.crystal_header_view, this)
        title = ViewCompat.requireViewById(this, R.id.crystal_header_title)
        subtitle = ViewCompat.requireViewById(this, R.id.crystal_header_subtitle)
        trayContainer = findViewById(R.id.crystal_header_tray)
        setOnClickListener {
            // Only a collapsed header reports the tap.
            if (headerData?.collapsed == true) listener?.onHeaderClicked("snippet", false)
        }
    }

    fun setData(data: CrystalHeaderViewData?) {
        headerData = data
        ContextActivityUtils.setTextData(title, ZTextData.create(23, data?.title))
        ContextActivityUtils.setTextData(subtitle, ZTextData.create(13, data?.subtitle))
        trayContainer?.visibility = if (data?.collapsed == true) GONE else VISIBLE
    }
}
