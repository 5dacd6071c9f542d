package io.github.sceneview.utils

/**
 * Stand-in for SceneView's FrameTime (SceneView, an AR renderer, is not served here): when a frame
 * was drawn.
 */
class FrameTime(val nanoseconds: Long)
