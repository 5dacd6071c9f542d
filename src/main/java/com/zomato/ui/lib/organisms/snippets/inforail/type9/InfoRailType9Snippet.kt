/*
 * Holds the model and the vertical view of an info rail whose bottom_button key feeds a button
 * under the title. The button's handler of kind 28 is set once in init with this rail, so each
 * bind changes only what is shown.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type9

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

data class InfoRailType9Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable

/**
 * An info rail of type 9; its bottom button is tracked and goes to [listener] (kind 28).
 */
class InfoRailType9Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: InfoRailType9Listener? = null
) : LinearLayout(context, attrs), DataBinder<InfoRailType9Data> {

    interface InfoRailType9Listener {
        /**
         * The argument is nullable, so an implementation must handle a missing button.
         */
        fun onInfoRailType9ButtonClick(button: ButtonData?)
    }

    /**
     * Holds the last model passed to setData; it is null before the first bind or after binding
     * null.
     */
    var infoRailData: InfoRailType9Data? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val button = ZButton(context).also { addView(it) }

    init {
        // Stacks the title and the button vertically, in the order they were added.
        orientation = VERTICAL
        button.setOnClickListener(V3Type82ClickListener(this, 28))
    }

    override fun setData(data: InfoRailType9Data?) {
        infoRailData = data
        titleView.text = data?.title?.text
        button.setButtonData(data?.bottomButton)
    }
}
