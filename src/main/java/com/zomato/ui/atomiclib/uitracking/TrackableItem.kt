package com.zomato.ui.atomiclib.uitracking

/** Tracked data, under the name the location prompt uses. */
typealias TrackableItem = ButtonData
