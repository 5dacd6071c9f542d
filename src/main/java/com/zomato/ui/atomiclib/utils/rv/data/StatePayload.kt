package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A row payload that sets the row's expanded (true) or collapsed (false) state.
 */
data class StatePayload(val isExpanded: Boolean)
