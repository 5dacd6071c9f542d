/*
 * Holds the model and the vertical view of an info rail with a title above a button. The button's
 * handler of kind 27 is set once in init with this rail, so setData only updates the shown title
 * and button.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type7

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

data class InfoRailType7Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null
) : Serializable

/**
 * An info rail of type 7; its button goes to [listener] (kind 27).
 */
class InfoRailType7Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: InfoRailType7Listener? = null
) : LinearLayout(context, attrs), DataBinder<InfoRailType7Data> {

    interface InfoRailType7Listener {
        /**
         * Receives the whole ButtonData, not just its action.
         */
        fun onInfoType7ButtonClicked(button: ButtonData?)
    }

    /**
     * The latest bound model; only setData writes it.
     */
    var infoRailData: InfoRailType7Data? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        orientation = VERTICAL
        // Bound to the rail rather than to a model, so it does not need to change when setData
        // runs.
        button.setOnClickListener(V3Type82ClickListener(this, 27))
    }

    override fun setData(data: InfoRailType7Data?) {
        infoRailData = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.button)
    }
}
