package io.github.sceneview.ar.arcore

import io.github.sceneview.utils.FrameTime

/**
 * Stand-in for SceneView's ArFrame: one camera frame of the AR session, with its time.
 */
class ArFrame(val time: FrameTime)
