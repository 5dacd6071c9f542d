package com.zomato.performance.monitoring.memory

/**
 * Memory helpers of the memory sampler.
 */
internal class MemoryUtils
