package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks data that carries its own size settings for the view that draws it.
 */
interface DimensionInterface
