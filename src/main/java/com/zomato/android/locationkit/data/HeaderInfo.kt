package com.zomato.android.locationkit.data

/**
 * The header that the address screen shows above its map.
 */
class HeaderInfo
