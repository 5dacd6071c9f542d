package io.grpc.internal

/**
 * An app interface under a short name in gRPC's package: runs a task.
 */
fun interface i_2 {
    fun a(task: Runnable)
}
