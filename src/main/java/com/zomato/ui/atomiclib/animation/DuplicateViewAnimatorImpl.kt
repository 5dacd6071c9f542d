package com.zomato.ui.atomiclib.animation

/**
 * Animates a copy of a view in its place.
 */
class DuplicateViewAnimatorImpl
