package com.zomato.library.locations.search.recyclerview.data

import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33

/**
 * A location search row that shows an image-text snippet, with the corner radii of its card.
 */
data class LocationImageTextItemData(
    val snippetData: ImageTextSnippetDataType33?,
    val topCornerRadius: Float? = null,
    val bottomCornerRadius: Float? = null
)
