package io.github.sceneview.ar.node

import com.google.ar.core.Anchor
import io.github.sceneview.ar.arcore.ArFrame

/**
 * Stand-in for SceneView's ArNode: a model placed in the AR scene, held at [anchor] and last moved
 * in [lastPoseUpdateFrame].
 */
open class ArNode {

    var anchor: Anchor? = null

    var lastPoseUpdateFrame: ArFrame? = null
}
