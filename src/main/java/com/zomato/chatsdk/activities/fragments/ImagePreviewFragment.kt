package com.zomato.chatsdk.activities.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * The chat's full-screen image preview: a pager over the images and the one opened.
 */
class ImagePreviewFragment : Fragment() {

    lateinit var viewPager: ViewPager2
    var currentPosition: Int = 0
}
