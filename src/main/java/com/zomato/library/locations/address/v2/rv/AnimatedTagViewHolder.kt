package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tag row whose [animatedView] animates in when the tag is shown.
 */
class AnimatedTagViewHolder(itemView: View, val animatedView: View) : RecyclerView.ViewHolder(itemView)
