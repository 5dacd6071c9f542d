package com.zomato.ui.lib.data.map

/**
 * What a map snippet shows.
 */
class MapData
