package com.zomato.ui.lib.data.interfaces

/** A callback that a snippet hands its data to. */
interface DataCallback
