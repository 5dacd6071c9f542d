package com.library.zomato.jumbo2

/**
 * Where Jumbo sends its events and how many it sends together.
 */
class JumboConfig(val eventsUrl: String, val batchSize: Int)
