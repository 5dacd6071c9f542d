package com.zomato.chatsdk.chatuikit.data

import android.view.Gravity

/**
 * Who wrote a message, and so on which side of the window its bubble sits.
 */
enum class OwnerType(val gravity: Int) {
    USER(Gravity.END),
    BOT(Gravity.START),
    AGENT(Gravity.START),
    SYSTEM(Gravity.CENTER)
}
