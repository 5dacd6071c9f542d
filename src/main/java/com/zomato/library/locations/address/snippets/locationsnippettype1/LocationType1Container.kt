/*
 * A location row view that inflates its layout, shows a title, a subtitle and an icon, and sends
 * taps to an optional listener. Taps on the row report the data bound last through setData. Taps
 * on the right icon go to a ViewClickDispatcher built with this container and 16, separately from
 * the row's handler. setData stores the data before writing the views, so a tap after it reports
 * the new data.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.io.Serializable

/**
 * A plain Serializable holder with no Gson annotations; every field is optional and defaults to
 * null.
 */
data class LocationSnippetType1Data(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val rightIcon: IconData? = null
) : Serializable

/**
 * A location row: title, subtitle and a right icon with its own action.
 */
class LocationType1Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<LocationSnippetType1Data> {

    interface Listener {
        fun onLocationSnippetType1ContainerClicked(data: LocationSnippetType1Data?)
        fun onLocationSnippetType1RightIconClicked(clickAction: ActionItemData)
    }

    var data: LocationSnippetType1Data? = null
        private set

    private val title: TextView
    private val subtitle: TextView
    /**
     * The icon is drawn into a TextView, like the two text fields.
     */
    private val rightIcon: TextView

    init {
        inflate(context, R.layout.location_type1_container, this)
        title = ViewCompat.requireViewById(this, R.id.location_type1_title)
        subtitle = ViewCompat.requireViewById(this, R.id.location_type1_subtitle)
        rightIcon = ViewCompat.requireViewById(this, R.id.location_type1_right_icon)
        setOnClickListener { listener?.onLocationSnippetType1ContainerClicked(data) }
        // The icon has its own click listener, which makes it a clickable child. A tap on it is
        // consumed there and does not also fire the row listener set just above.
        rightIcon.setOnClickListener(ViewClickDispatcher(this, 16))
    }

    override fun setData(data: LocationSnippetType1Data?) {
        this.data = data
        ContextActivityUtils.setTextData(title, ZTextData.create(23, data?.title))
        ContextActivityUtils.setTextData(subtitle, ZTextData.create(13, data?.subtitle))
        ContextActivityUtils.setIconData(rightIcon, data?.rightIcon)
    }
}
