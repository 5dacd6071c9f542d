package androidx.camera.view

/**
 * An app class under a short name in CameraX's package (no CameraX member has this shape): the
 * position [b] that a list moves to once it is laid out.
 */
class d_2 {
    var b: Int = 0
}
