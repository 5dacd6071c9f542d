package com.zomato.dining.zGalleryV2.view

import androidx.fragment.app.Fragment

/**
 * A restaurant's photo gallery.
 */
class ZGalleryV2Fragment : Fragment()
