/*
 * Plain four-value enum of stability states, carrying no data or behavior.
 */
package app.sensors

enum class StabilityState { NORMAL, ROTATION_MISMATCH, UN_STABILIZE, LEVELER }
