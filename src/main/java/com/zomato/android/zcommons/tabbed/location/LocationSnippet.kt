package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.data.LocationHeaderData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * The location bar of a home tab: a left image, the location's title and subtitle, and three
 * action icons on the right.
 */
class LocationSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * All six views are looked up once in init and never change.
     */
    private val leftImage: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val firstAction: TextView
    private val secondAction: TextView
    private val thirdAction: TextView

    /**
     * The last value passed to setData, kept so refreshLocation can bind it again.
     */
    private var data: LocationHeaderData? = null

    init {
        // Attaches the inflated layout to this view, so the lookups below can find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_location_snippet, this, true)
        // requireViewById throws if the layout lacks an id, so a missing view fails here and not
        // on first use.
        leftImage = requireViewById(R.id.location_left_image)
        title = requireViewById(R.id.location_title)
        subtitle = requireViewById(R.id.location_subtitle)
        firstAction = requireViewById(R.id.location_first_action)
        secondAction = requireViewById(R.id.location_second_action)
        thirdAction = requireViewById(R.id.location_third_action)
    }

    /**
     * Null data, or a missing title or subtitle, sets that text to null and so shows nothing; the
     * image is passed on even when null.
     */
    fun setData(data: LocationHeaderData?) {
        this.data = data
        title.text = data?.title?.text
        subtitle.text = data?.subtitle?.text
        setLeftImage(data?.leftImage)
    }

    fun setTitleColor(@ColorInt color: Int) {
        title.setTextColor(color)
    }

    fun setSubtitleColor(@ColorInt color: Int) {
        subtitle.setTextColor(color)
    }

    /**
     * Also called by setData, and public so the image can be changed without rebinding the texts.
     */
    fun setLeftImage(imageData: ImageData?) {
        ContextActivityUtils.setImageData(leftImage, imageData)
    }

    /**
     * Only the colours of the three action icons are set in this class; their text and taps are
     * not.
     */
    fun setFirstActionColor(@ColorInt color: Int) {
        firstAction.setTextColor(color)
    }

    fun setSecondActionColor(@ColorInt color: Int) {
        secondAction.setTextColor(color)
    }

    fun setThirdActionColor(@ColorInt color: Int) {
        thirdAction.setTextColor(color)
    }

    companion object {
        /**
         * Binds the snippet's last location data again, e.g. after the location changed.
         */
        @JvmStatic
        fun refreshLocation(snippet: LocationSnippet) {
            // Before any setData the stored data is null, so a refresh clears the title and
            // subtitle.
            snippet.setData(snippet.data)
        }
    }
}
