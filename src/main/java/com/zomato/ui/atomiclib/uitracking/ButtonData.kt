package com.zomato.ui.atomiclib.uitracking

/**
 * Tracked data that scroll and impression callbacks receive.
 */
interface ButtonData : ButtonData2
