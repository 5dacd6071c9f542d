package com.zomato.android.zcommons.clickAction

/**
 * Which resolver a click action is being handled by.
 */
enum class FLOW_TYPE : ClickFlowType {
    FLOW_TYPE_ACTION_ITEM_RESOLVER,
    FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
}
