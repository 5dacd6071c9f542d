/*
 * Shows a title next to an ImageView filled through ContextActivityUtils.setImageData. Taps on the
 * image only go through the shared click listener made with kind 22, the same listener class the
 * v3 snippets use. No orientation is set, so the two children lie in a row in LinearLayout's
 * horizontal default. setData stores the model in snippetData before filling either child.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import java.io.Serializable

/**
 * right_image is parsed as ImageData and title as TextData; absent keys give null.
 */
data class V4ImageTextSnippetDataType12(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("right_image")
    val rightImage: ImageData? = null
) : Serializable

/**
 * A v4 image-text snippet of type 12; a tap on its right image goes to [listener] (kind 22).
 */
class ZV4ImageTextType12SnippetVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: V4Type12Listener? = null
) : LinearLayout(context, attrs), DataBinder<V4ImageTextSnippetDataType12> {

    interface V4Type12Listener {
        fun onV4ImageTextType12RightImageClicked(rightImage: ImageData?)
    }

    var snippetData: V4ImageTextSnippetDataType12? = null
        private set

    private val titleView = TextView(context).also { addView(it) }
    private val rightImage = ImageView(context).also { addView(it) }

    init {
        // Registered before any data is bound, so the image is tappable even while it is empty.
        rightImage.setOnClickListener(V3Type82ClickListener(this, 22))
    }

    override fun setData(data: V4ImageTextSnippetDataType12?) {
        snippetData = data
        titleView.text = data?.title?.text
        ContextActivityUtils.setImageData(rightImage, data?.rightImage)
    }
}
