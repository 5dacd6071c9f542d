package com.zomato.chatsdk.chatuikit.data

/**
 * What every chat bubble carries, whatever its content.
 */
interface BaseBubbleData {
    var bottomContainerData: BubbleBottomContainerData?
}
