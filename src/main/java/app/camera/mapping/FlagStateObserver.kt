/*
 * Asks the view model to recompute its alert type whenever the observed value changes.
 */
package app.camera.mapping

import androidx.lifecycle.Observer

class FlagStateObserver<T>(val viewModel: CameraViewModel) : Observer<T> {
    override fun onChanged(value: T) {
        viewModel.updateAlertType()
    }
}
