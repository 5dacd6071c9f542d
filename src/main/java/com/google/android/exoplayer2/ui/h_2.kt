package com.google.android.exoplayer2.ui

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * The video controls' settings popup, shown from [anchor]. Its main list's first row opens the
 * playback speeds ([a1]), its second the audio tracks ([f1]), in the same popup ([b1]); any other
 * row closes it. A chosen option goes to [onSpeedSelected] or [onAudioTrackSelected].
 */
class h_2(private val anchor: View, settingNames: List<String>, audioTracks: List<String>) {

    var onSpeedSelected: ((Float) -> Unit)? = null
    var onAudioTrackSelected: ((Int) -> Unit)? = null

    private val list = RecyclerView(anchor.context).apply { layoutManager = LinearLayoutManager(context) }

    val b1 = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    val a1: RecyclerView.Adapter<*> = OptionsAdapter(SPEEDS.map { "${it}x" }) { onSpeedSelected?.invoke(SPEEDS[it]) }

    val f1: RecyclerView.Adapter<*> = OptionsAdapter(audioTracks) { onAudioTrackSelected?.invoke(it) }

    private val settingsAdapter = object : RecyclerView.Adapter<f_2>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = f_2(TextView(parent.context))
        override fun getItemCount() = settingNames.size
        override fun onBindViewHolder(holder: f_2, position: Int) {
            (holder.itemView as TextView).text = settingNames[position]
        }
    }

    fun show() = c(settingsAdapter)

    /**
     * Shows [adapter]'s list in the popup.
     */
    fun c(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
        if (!b1.isShowing) b1.showAsDropDown(anchor)
    }

    /**
     * A row of the main settings list.
     */
    inner class f_2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val outer: h_2
            get() = this@h_2

        init {
            itemView.setOnClickListener(SwitchClickListener(this, 11))
        }
    }

    private inner class OptionsAdapter(
        private val options: List<String>,
        private val onSelected: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun getItemCount() = options.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = options[position]
            holder.itemView.setOnClickListener {
                onSelected(holder.bindingAdapterPosition)
                b1.dismiss()
            }
        }
    }

    private companion object {
        val SPEEDS = listOf(0.5f, 1f, 1.5f, 2f)
    }
}
