/*
 * Binds MastHeadSnippetDataType1 into the layout that MastHeadBaseVH inflates. setData stores the
 * data before the base visibility reset and sets the view constant from the screen width and
 * aspect ratio. It then binds the texts, images, lottie and centre asset, and sizes the views
 * last, because setupViewSpacingsAndHeight reads currentData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewHelper
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.screenWidth
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH

/**
 * The image masthead: background image, top image, centre asset, title, subtitle and button.
 */
class MastHeadType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : MastHeadBaseVH<MastHeadSnippetDataType1>(context, attrs, defStyleAttr, interaction) {

    interface Interaction : MastHeadBaseVH.Interaction

    /**
     * For example, a top image 416 px wide gets 416 / 4.16 = 100 px of height when its data has no
     * ratio.
     */
    override val defaultTopImageAspectRatio: Float
        get() = 4.16F

    /**
     * Written as a getter, not a stored value, because the base init inflates layoutId before this
     * class's own properties are initialized.
     */
    override val layoutId: Int
        get() = R.layout.layout_masthead_type_1

    override var currentData: MastHeadSnippetDataType1? = null

    init {
        // Runs after the base has found its views. The listener reads currentData at tap time, so
        // it never needs to be set again.
        setupClickListeners()
    }

    override fun setData(data: MastHeadSnippetDataType1?) {
        currentData = data
        super.setData(data)
        // For example, a 1080 px screen with the fallback 0.781 gives 1080 / 0.781 ≈ 1382.8.
        // setupViewSpacingsAndHeight truncates this to 1382 px of background height.
        setViewConstant(screenWidth() / (data?.aspectRatio ?: 0.781f))
        // With null data, only the visibility reset and the height constant apply.
        if (data == null) return
        StaticViewHelper.setText(title, ZTextData.create(24, data.titleData))
        StaticViewHelper.setText(subtitle1, ZTextData.create(22, data.subtitleData))
        topImage?.setImage(data.topImageData, defaultTopImageAspectRatio)
        button.setButtonData(data.buttonData)
        bgImage?.setImage(data.bgImageData, null)
        lottieView?.setAnimationData(data.bgImageData?.animationData)
        setupCenterAsset(data.centerImageCarouselData, data.centerImageData)
        setupViewSpacingsAndHeight()
    }
}
