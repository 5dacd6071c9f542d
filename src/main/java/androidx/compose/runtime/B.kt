package androidx.compose.runtime

/**
 * An app class under a short name in Compose runtime's package (Compose's own invalidation is
 * package-private): an invalidated scope's slot [b], by which invalidations are ordered.
 */
class B(val b: Int)
