package com.library.zomato.jumbo2.tables

/**
 * One row of the rider ping tracking table.
 */
class RiderPingTracking
