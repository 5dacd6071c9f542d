package com.google.ar.core

/**
 * Stand-in for ARCore's Anchor (ARCore, a camera and tracking service, is not served here): a
 * fixed point of an AR scene. With no AR session on this machine there is no tracking to stop.
 */
class Anchor {

    fun detach() {
    }
}
