package com.library.zomato.ordering.searchv14.filterv14

/**
 * Hears the filter sheet.
 */
interface FilterSheetListener
