package com.clevertap.android.sdk.inbox

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.google.android.exoplayer2.ExoPlayer

/**
 * The app's video inbox message: the player's frame ([b] its context) with the mute icon [n],
 * which toggles the player's volume.
 */
class e_2(@JvmField val b: Context) {

    @JvmField
    val n = ImageView(b)

    val frame = FrameLayout(b).apply { addView(n) }

    fun bindPlayer(player: ExoPlayer?) {
        n.setOnClickListener(ActionClickListener(18, this, player))
    }
}
