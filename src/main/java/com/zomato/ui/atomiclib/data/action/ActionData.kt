package com.zomato.ui.atomiclib.data.action

/**
 * The data of an action.
 */
interface ActionData
