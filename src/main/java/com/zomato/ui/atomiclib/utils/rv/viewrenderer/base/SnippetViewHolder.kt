package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder whose row is a snippet view: [snippet] is that view with its own type.
 */
open class SnippetViewHolder<T : View>(itemView: View, val snippet: T) : RecyclerView.ViewHolder(itemView)
