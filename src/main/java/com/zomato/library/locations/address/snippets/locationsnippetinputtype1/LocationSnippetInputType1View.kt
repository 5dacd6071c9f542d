/*
 * A vertical LinearLayout that inflates its own layout, finds its title and placeholder text
 * views, and reports taps on the whole row to an optional listener. setData is the DataBindable
 * entry point: it stores the data first and then fills both text views. A tap therefore reports
 * the data bound last, or null before any bind.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.io.Serializable

data class LocationSnippetInputType1Data(
    val title: TextData? = null,
    val placeholder: TextData? = null
) : Serializable

/**
 * A field-like row that opens the location search when tapped.
 */
class LocationSnippetInputType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<LocationSnippetInputType1Data> {

    interface Listener {
        fun onLocationSnippetInputType1Click(data: LocationSnippetInputType1Data?)
    }

    var data: LocationSnippetInputType1Data? = null
        private set

    private val title: TextView
    private val placeholder: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.location_snippet_input_type1_view, this)
        // requireViewById throws when the inflated layout lacks the id, so a layout without either
        // view fails at construction rather than at bind time.
        title = ViewCompat.requireViewById(this, R.id.location_input_title)
        placeholder = ViewCompat.requireViewById(this, R.id.location_input_placeholder)
        // The listener is read at tap time, so it can be set or swapped after construction through
        // the public var and still receive taps.
        setOnClickListener { listener?.onLocationSnippetInputType1Click(data) }
    }

    override fun setData(data: LocationSnippetInputType1Data?) {
        this.data = data
        ContextActivityUtils.setTextData(title, ZTextData.create(13, data?.title))
        ContextActivityUtils.setTextData(placeholder, ZTextData.create(23, data?.placeholder))
    }
}
