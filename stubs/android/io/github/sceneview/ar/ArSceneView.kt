package io.github.sceneview.ar

import android.content.Context
import android.widget.FrameLayout
import io.github.sceneview.ar.arcore.ArFrame

/**
 * Stand-in for SceneView's ArSceneView: the view that shows the camera with the AR scene drawn
 * over it. This machine has no AR camera, so no frame arrives and [currentFrame] stays null.
 */
open class ArSceneView(context: Context) : FrameLayout(context) {

    var currentFrame: ArFrame? = null
}
