package com.library.zomato.jumbo2.tables

/**
 * One row of the live order service events.
 */
class LiveOrderTracking
