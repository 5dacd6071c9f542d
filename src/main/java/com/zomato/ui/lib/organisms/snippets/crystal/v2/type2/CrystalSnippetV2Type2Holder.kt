/*
 * Binds a CrystalSnippetDataType2 into a vertical layout from layout_crystal_snippet_v2_type2: an
 * image, a title, a subtitle and three buttons. setData stores the data and hides each part whose
 * data is missing. It then wires the clicks. The left and right buttons call
 * listener.onCrystalSnippetV2Type2Clicked with their own click action. The middle button gets a
 * DispatchClickListener of kind 27. The whole view gets a SnippetClickListener of kind 9, which
 * init sets once. bindText and bindButton share the show-or-hide steps.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.zimageloader.ZImageLoader

/**
 * Crystal snippet v2 type 2: an image beside a title and subtitle, over a row of up to three
 * buttons. The middle one is a toggle; the snippet itself acts as its left button.
 */
class CrystalSnippetV2Type2Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: CrystalSnippetV2Type2Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), ClickTarget, DataBindable<CrystalSnippetDataType2> {

    /**
     * Assigned before the null check in setData. Binding null therefore clears this field but
     * leaves the views showing the previous data.
     */
    var snippetData: CrystalSnippetDataType2? = null
        private set

    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val leftButton: ZButton
    private val middleButton: ZButton
    private val rightButton: ZButton

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_v2_type2, this, true)
        imageView = requireViewById(R.id.crystal_v2_type2_image)
        titleView = requireViewById(R.id.crystal_v2_type2_title)
        subtitleView = requireViewById(R.id.crystal_v2_type2_subtitle)
        leftButton = requireViewById(R.id.crystal_v2_type2_left_button)
        middleButton = requireViewById(R.id.crystal_v2_type2_middle_button)
        rightButton = requireViewById(R.id.crystal_v2_type2_right_button)
        setOnClickListener(SnippetClickListener(this, 9))
    }

    override fun setData(data: CrystalSnippetDataType2?) {
        snippetData = data
        data ?: return
        val image = data.leftImage
        // A null or empty URL hides the image, yet loadImage below is still called with that URL.
        imageView.visibility = if (image?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        ZImageLoader.loadImage(imageView, null, image?.url, 0, 0, 0, null, false)
        // Title and subtitle become ZTextData of types 24 and 21. A missing TextData passes null,
        // which bindText then hides.
        bindText(titleView, data.title?.let { ZTextData.create(TITLE_TYPE, it) })
        bindText(subtitleView, data.subtitle?.let { ZTextData.create(SUBTITLE_TYPE, it) })
        bindButton(leftButton, data.leftButton) {
            listener?.onCrystalSnippetV2Type2Clicked(data.leftButton?.clickAction)
        }
        val middleButtonData = data.middleButton
        middleButton.visibility = if (middleButtonData == null) View.GONE else View.VISIBLE
        middleButton.setButtonData(middleButtonData)
        // Bound inline rather than through bindButton, since its tap goes to a
        // DispatchClickListener that carries this view, kind 27, the data and the button. A null
        // middle button is hidden and its listener cleared.
        middleButton.setOnClickListener(middleButtonData?.let { DispatchClickListener(this, 27, data, it) })
        bindButton(rightButton, data.rightButton) {
            listener?.onCrystalSnippetV2Type2Clicked(data.rightButton?.clickAction)
        }
        // Disabled only when isActionDisabled equals 1. Null, 0, any other value, or no right
        // button at all leaves it enabled.
        rightButton.isEnabled = data.rightButton?.isActionDisabled != 1
    }

    /**
     * Hides the view when the text is null or empty, but still passes textData, null included, on
     * to setData.
     */
    private fun bindText(view: ZTextView, textData: ZTextData?) {
        view.visibility = if (textData?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setData(textData)
    }

    /**
     * Null data hides the button and removes its listener, so no tap from an earlier bind
     * survives. Otherwise the button is shown, bound and given a listener that calls onClick.
     */
    private fun bindButton(button: ZButton, buttonData: ButtonData?, onClick: () -> Unit) {
        if (buttonData == null) {
            button.visibility = View.GONE
            button.setOnClickListener(null)
            return
        }
        button.visibility = View.VISIBLE
        button.setButtonData(buttonData)
        button.setOnClickListener { onClick() }
    }

    interface CrystalSnippetV2Type2Listener {
        fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?)

        fun onMiddleButtonClicked(data: CrystalSnippetDataType2?)
    }

    companion object {
        /**
         * Text types passed to ZTextData.create: 24 for the title and 21 for the subtitle.
         */
        private const val TITLE_TYPE = 24
        private const val SUBTITLE_TYPE = 21
    }
}
