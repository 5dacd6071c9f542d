package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.application.zomato.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImage

/**
 * The crystal masthead: a full-width page of [layoutId] with a background, a top image, a centre
 * asset, a title, a subtitle and a button. Each type brings its layout and binds its own data;
 * taps go to [baseInteraction].
 */
abstract class MastHeadBaseVH<T : MastHeadBaseData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val baseInteraction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<T> {

    interface Interaction {
        fun handleMastHeadClickAction(clickAction: ActionItemData?)
    }

    /** Width over height of the top image when its data has no ratio. */
    abstract val defaultTopImageAspectRatio: Float

    @get:LayoutRes
    abstract val layoutId: Int

    abstract var currentData: T?

    /** The masthead's height in px; 0 keeps the layout's own. */
    private var viewConstant = 0f

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    val title: StaticTextView = findViewById(R.id.masthead_title)
    val subtitle1: StaticTextView = findViewById(R.id.masthead_subtitle)
    val topImage: ZRoundedImageView? = findViewById(R.id.masthead_top_image)
    val button: ZButton = findViewById(R.id.masthead_button)
    val bgImage: ZRoundedImageView? = findViewById(R.id.masthead_bg_image)
    val lottieView: ZLottieAnimationView? = findViewById(R.id.masthead_lottie)
    val topGradientView: View? = findViewById(R.id.masthead_top_gradient)
    val bottomGradientView: View? = findViewById(R.id.masthead_bottom_gradient)
    private val centerImage: ZRoundedImageView? = findViewById(R.id.masthead_center_image)

    /** The toggle button's look for its current selection. */
    val currentToggleStateData: ButtonData?
        get() = currentData?.toggleButtonData?.let {
            (if (it.isSelected == true) it.selectedButton else it.unselectedButton) ?: it
        }

    /** The state's look when it has its own icon, else the toggle's, which carries the icon. */
    val currentToggleStateDataWithIcon: ButtonData?
        get() = currentToggleStateData?.takeIf { it.prefixIcon != null } ?: currentData?.toggleButtonData

    /** Shows every part again; each type then hides what its data lacks. */
    override fun setData(data: T?) {
        listOf(title, subtitle1, topImage, button).forEach { it?.visibility = VISIBLE }
    }

    fun setViewConstant(height: Float) {
        viewConstant = height
    }

    /**
     * The background takes its height from the view constant, the top image from its ratio; the
     * masthead itself keeps the size its list or pager gives it.
     */
    fun setupViewSpacingsAndHeight() {
        if (viewConstant > 0f) {
            bgImage?.layoutParams?.let {
                it.height = viewConstant.toInt()
                bgImage.layoutParams = it
            }
        }
        topImage?.layoutParams?.let { params ->
            if (params.width > 0) {
                val ratio = currentData?.topImageData?.aspectRatio ?: defaultTopImageAspectRatio
                params.height = (params.width / ratio).toInt()
                topImage.layoutParams = params
            }
        }
    }

    /** The carousel's first image, else the single centre image; hidden when neither is set. */
    fun setupCenterAsset(carousel: List<ImageData>?, image: ImageData?) {
        val asset = carousel?.firstOrNull() ?: image
        centerImage?.setImage(asset, null)
        if (asset == null) centerImage?.visibility = GONE
    }

    open fun setupClickListeners() {
        button.setOnClickListener { baseInteraction?.handleMastHeadClickAction(currentData?.buttonData?.clickAction) }
    }

    companion object {
        @JvmStatic
        fun handleImageTextClick(vh: MastHeadBaseVH<*>, data: ImageTextData) {
            vh.baseInteraction?.handleMastHeadClickAction(data.clickAction)
        }
    }
}
