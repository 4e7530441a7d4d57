/*
 * Feeds the stability monitor's accelerometer flow, passed through throttleFirst(150L), into the
 * view model's sensorEvents while collection runs.
 */
package app.camera.mapping

import app.camera.flow.throttleFirst
import kotlinx.coroutines.flow.collect

internal suspend fun addAccelerometerSource(viewModel: CameraViewModel) {
    val sourceFlow = viewModel.stabilityMonitor.accelerometerFlow
    sourceFlow.throttleFirst(150L).collect {
        viewModel.sensorEvents.value = it
    }
}
