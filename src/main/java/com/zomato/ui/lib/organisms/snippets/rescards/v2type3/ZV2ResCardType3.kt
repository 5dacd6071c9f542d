/*
 * Inflates the card layout and binds ResCardV2Type3Data into it. As a ZResCardBaseHelper.Host it
 * exposes the bound data and the interaction, and ZResCardBaseHelper.setCardClick wires the card
 * click. setData applies the item's loader flag, and showProgressLoader can later toggle the
 * loader alone without a full rebind.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

/**
 * A type 3 restaurant card: image, title and subtitle; a tap on the card goes to [interaction]
 * as a restaurant click (SnippetClickListener kind 14), and a loader covers it while its action runs.
 */
class ZV2ResCardType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: RestaurantClickListener? = null
) : FrameLayout(context, attrs), DataBinder<ResCardV2Type3Data>, ZResCardBaseHelper.Host {

    override var resCardData: Any? = null

    override val clickListener: Any?
        get() = interaction

    /**
     * This block must stay above the requireViewById fields: Kotlin runs initializers in source
     * order, and those lookups throw if the layout is not yet inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_res_card_v2_type3, this, true)
    }

    private val image: ImageView = requireViewById(R.id.res_card_v2_type3_image)
    private val title: TextView = requireViewById(R.id.res_card_v2_type3_title)
    private val subtitle: TextView = requireViewById(R.id.res_card_v2_type3_subtitle)
    val progressLoader: View = requireViewById(R.id.res_card_v2_type3_loader)

    override fun setData(data: ResCardV2Type3Data?) {
        // Set before the null check, so a null bind clears resCardData but leaves the views
        // showing the previous item.
        resCardData = data
        data ?: return
        ViewUtils.setImageData(image, data.image, null)
        title.text = data.title?.text
        subtitle.text = data.subtitle?.text
        showProgressLoader(data.getShowProgressLoader())
        ZResCardBaseHelper.setCardClick(this, this, data.clickAction)
    }

    fun showProgressLoader(show: Boolean) {
        progressLoader.visibility = if (show) View.VISIBLE else View.GONE
    }
}
