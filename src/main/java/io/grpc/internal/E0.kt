package io.grpc.internal

import android.app.job.JobService

/**
 * An app class under a short name in gRPC's package (no gRPC member has this shape): the job
 * service that a notification track call reports its end to.
 */
abstract class E0 : JobService()
