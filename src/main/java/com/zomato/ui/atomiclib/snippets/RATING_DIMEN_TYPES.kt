package com.zomato.ui.atomiclib.snippets

/**
 * The size tags of the rating views. Each names a star size, a star margin and text sizes; EMPTY
 * and CUSTOM read the sizes from the view's XML attributes.
 */
object RATING_DIMEN_TYPES {
    const val DEFAULT = "default"
    const val SIZE_DEFAULT = "size_default"
    const val EMPTY = "empty"
    const val CUSTOM = "custom"
    const val SNIPPET = "snippet"
    const val XS = "xs"
    const val XS2 = "xs2"
    const val SMALL = "small"
    const val MEDIUM = "medium"
    const val LARGE = "large"
    const val SIZE_100 = "100"
    const val SIZE_200 = "200"
    const val SIZE_300 = "300"
    const val SIZE_400 = "400"
    const val SIZE_500 = "500"
    const val SIZE_600 = "600"
    const val SIZE_700 = "700"
}
