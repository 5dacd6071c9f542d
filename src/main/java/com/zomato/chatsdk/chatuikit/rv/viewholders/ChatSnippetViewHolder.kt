package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A snippet row of the chat.
 */
class ChatSnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
