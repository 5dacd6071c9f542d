package com.zomato.ui.lib.utils.rv.data

/**
 * Marker interface without members.
 */
interface RvDataMarker
