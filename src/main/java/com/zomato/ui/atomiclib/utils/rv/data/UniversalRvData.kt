package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marks a model that a UniversalAdapter row can show.
 */
interface UniversalRvData
