/*
 * Hands back the header image container it was built with, giving click tracking a fixed data
 * source.
 */
package com.library.zomato.ordering.newRestaurant.view

import com.library.zomato.ordering.data.HeaderImageContainer

internal class ImageContainerAction(private val imageContainer: HeaderImageContainer) : () -> HeaderImageContainer
{
    override fun invoke(): HeaderImageContainer
    {
        return imageContainer
    }
}
