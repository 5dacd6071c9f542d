package com.zomato.ui.lib.organisms.snippets.viewpager2

/**
 * The way a swipe moved the pager: RIGHT to the next page, LEFT to the previous one.
 */
enum class SwipeDirection { LEFT, RIGHT }
