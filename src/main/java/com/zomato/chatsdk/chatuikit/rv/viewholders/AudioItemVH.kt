/*
 * Inflates an audio row, binds an AudioItemData to its title and length, and keeps the bound item
 * for the click listener. Clicks go through a MultiClickListener built with this holder and 1.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.AudioItemData
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener

/**
 * One audio of the chat's audio list: its name and length. A tap goes to the interaction.
 */
class AudioItemVH(
    parent: ViewGroup,
    val interaction: Interaction?,
    val audioPlayerViewModel: AudioPlayerViewModel? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.audio_item_vh, parent, false)
) {

    interface Interaction {
        fun onAudioItemClicked(data: AudioItemData)
    }

    var audioItemData: AudioItemData? = null
        private set

    private val title: TextView = ViewCompat.requireViewById(itemView, R.id.audio_item_title)
    private val duration: TextView = ViewCompat.requireViewById(itemView, R.id.audio_item_duration)

    init {
        itemView.setOnClickListener(MultiClickListener(this, 1))
    }

    fun bind(item: AudioItemData) {
        audioItemData = item
        // With no title, the name is the part of the URL after the last slash, so .../a/b.mp3
        // shows b.mp3.
        title.text = item.title ?: item.url.substringAfterLast('/')
        // A null length counts as 0; 125000 ms gives 125 s, which is passed as 2 minutes and 5
        // seconds.
        val seconds = (item.durationMs ?: 0L) / 1000
        duration.text = itemView.context.getString(R.string.chat_audio_duration, seconds / 60, seconds % 60)
    }
}
