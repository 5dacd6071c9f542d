package com.zomato.ui.atomiclib.animation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * The app's Lottie animation view.
 */
open class ZLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Plays the animation at the data's url, repeating it repeatCount more times (a negative count
     * loops); hidden when there is no url.
     */
    fun setAnimationData(data: AnimationData?) {
        val url = data?.url
        if (url.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        setAnimationFromUrl(url)
        repeatCount = data.repeatCount?.let { if (it < 0) LottieDrawable.INFINITE else it } ?: 0
        playAnimation()
    }
}
