/*
 * Inflates its own layout into itself and keeps the container, icon and label views in viewHolder.
 * interaction, the player status and the two text sizes are plain properties for callers to set
 * and read.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R

/**
 * A floating voice-note control: an icon and a label; a tap is handed to [interaction] with the
 * player's current status.
 */
class AudioFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Interaction {
        fun onAudioFabClicked(mediaPlayerStatus: Int)
    }

    class ViewHolder(val container: View, val icon: TextView, val label: TextView)

    var interaction: Interaction? = null
    var mediaPlayerStatus: Int = -1
    var iconTextSize: Float = 16f
    var labelTextSize: Float = 12f
    val viewHolder: ViewHolder?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_fab, this, true)
        // requireViewById throws if the layout lacks any of the three ids, so viewHolder is never
        // left null once construction finishes.
        viewHolder = ViewHolder(
            requireViewById(R.id.audio_fab_container),
            requireViewById(R.id.audio_fab_icon),
            requireViewById(R.id.audio_fab_label)
        )
    }
}
