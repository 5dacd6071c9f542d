/*
 * Kinds of chat media; LocalMediaViewHolder shows its video tag only for VIDEO.
 */
package com.zomato.chatsdk.chatuikit.helpers

enum class MediaType {
    IMAGE,
    VIDEO,
    DOCUMENT,
    PDF
}
