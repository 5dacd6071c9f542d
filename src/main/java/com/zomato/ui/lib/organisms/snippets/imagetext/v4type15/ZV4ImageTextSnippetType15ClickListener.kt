/*
 * Turns a snippet click into a call on the owner's `interaction`, choosing the callback and action
 * by `clickKind`.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import android.view.View

class ZV4ImageTextSnippetType15ClickListener(val owner: ZV4ImageTextSnippetType15, val clickKind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 means the snippet itself; every other value is treated as the bottom button.
        when (clickKind) {
            0 -> {
                owner.interaction?.onV4ImageTextSnippetType15Click(owner.data?.clickAction)
            }
            else -> {
                owner.interaction?.onV4ImageTextSnippetType15BottomButtonClick(owner.data?.middleContainer?.bottomButton?.clickAction)
            }
        }
    }
}
