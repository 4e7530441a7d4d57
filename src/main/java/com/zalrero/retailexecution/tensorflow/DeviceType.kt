package com.zalrero.retailexecution.tensorflow

/**
 * Possible devices to run a model on
 */
enum class DeviceType {
    /**
     * GPU makes the classifier attach a GpuDelegate; CPU keeps default interpreter options.
     */
    CPU, GPU
}
