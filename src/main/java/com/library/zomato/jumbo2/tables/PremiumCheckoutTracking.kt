package com.library.zomato.jumbo2.tables

/**
 * One row of the premium checkout tracking table.
 */
class PremiumCheckoutTracking
