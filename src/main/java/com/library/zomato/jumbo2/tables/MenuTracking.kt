package com.library.zomato.jumbo2.tables

/**
 * One row of the menu entities tracking table.
 */
class MenuTracking
