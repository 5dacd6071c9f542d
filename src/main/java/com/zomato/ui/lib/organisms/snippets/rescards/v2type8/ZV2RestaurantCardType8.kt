/*
 * Binds V2RestaurantCardDataType8 into a title, a bottom-right image and an action button inside a
 * LinearLayout. As a ZResCardBaseHelper.Host it exposes the bound data and the interaction, and
 * ZResCardBaseHelper wires both the card click and the action button. One Interaction object
 * serves both restaurant clicks, since it extends RestaurantClickListener, and story opens.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.zimageloader.ZImageLoader

/**
 * A type 8 restaurant card: a tap on the card goes to [interaction] as a restaurant click
 * (SnippetClickListener kind 14), a tap on its bottom-right image opens the stories (kind 15), its action
 * button goes to [interaction] when it hears action buttons (multiline kind 4).
 */
class ZV2RestaurantCardType8 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBinder<V2RestaurantCardDataType8>, ZResCardBaseHelper.Host {

    interface Interaction : RestaurantClickListener {
        fun onV2ResCardType8StoryOpenClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null

    override var resCardData: Any? = null

    override val clickListener: Any?
        get() = interaction

    private val content = LinearLayout(context).also { addView(it) }
    val titleView = TextView(context).also { content.addView(it) }
    val bottomRightImage = ImageView(context).also { content.addView(it) }
    val actionButton = ZButton(context).also { content.addView(it) }

    override fun setData(data: V2RestaurantCardDataType8?) {
        // Set before the null check, so a null bind clears resCardData while the views keep the
        // previous item.
        resCardData = data
        data ?: return
        titleView.text = data.title?.text
        ZImageLoader.loadImage(bottomRightImage, null, data.bottomRightImage.url, 0, 0, 0, null, false)
        ZResCardBaseHelper.setCardClick(this, this, data.clickAction)
        // This SnippetClickListener comes from the imagetext package and takes the data first and
        // the card second.
        bottomRightImage.setOnClickListener(SnippetClickListener(15, data, this))
        // The button data is applied before ZResCardBaseHelper.setActionButton wires the same
        // button.
        actionButton.setButtonData(data.actionButton)
        ZResCardBaseHelper.setActionButton(actionButton, this, data.actionButton)
    }
}
