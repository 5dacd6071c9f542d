package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that carries the corner radii of its snippet.
 */
interface SnippetCornerRadiusProvider {
    var snippetCornerRadiusData: SnippetCornerRadiusData?
}
