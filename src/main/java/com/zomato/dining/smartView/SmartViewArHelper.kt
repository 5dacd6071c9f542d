package com.zomato.dining.smartView

import io.github.sceneview.ar.ArSceneView
import io.github.sceneview.ar.node.ArNode

/**
 * The smart view's AR scene: the node placed in it, the time of the last frame it was placed from
 * and the last error the AR session reported.
 */
class SmartViewArHelper(val sceneView: ArSceneView, var listener: Listener? = null) {

    interface Listener {
        fun onLowLight()
    }

    var errorMessage: String = ""

    var arNode: ArNode? = null

    var lastFrameTime: Long? = null
}
