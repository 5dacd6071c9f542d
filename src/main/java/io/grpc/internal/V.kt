package io.grpc.internal

/**
 * An app interface under a short name in gRPC's package (no gRPC member has this shape): counts
 * one more event.
 */
interface V {
    fun i()
}
