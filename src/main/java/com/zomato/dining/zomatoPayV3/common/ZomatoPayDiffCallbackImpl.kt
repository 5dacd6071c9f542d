package com.zomato.dining.zomatoPayV3.common

import androidx.recyclerview.widget.DiffUtil
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Two rows of the pay-bill page are the same row when they are of one class, and unchanged when
 * their data is equal.
 */
class ZomatoPayDiffCallbackImpl : DiffUtil.ItemCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
        oldItem == newItem
}
