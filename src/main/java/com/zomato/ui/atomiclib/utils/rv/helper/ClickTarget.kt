package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A snippet or holder that a shared click listener acts on.
 */
interface ClickTarget
