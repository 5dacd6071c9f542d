package com.zomato.android.zcommons.clickAction

/**
 * The flow a click action comes from; [FLOW_TYPE] lists the resolver flows.
 */
interface ClickFlowType
