package com.library.zomato.jumbo2.tables

/**
 * One row of the AR menu metrics.
 */
class MenuARMetrics
