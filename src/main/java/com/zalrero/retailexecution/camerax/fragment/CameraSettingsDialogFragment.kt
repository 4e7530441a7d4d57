/*
 * Shows a camera settings dialog bound to the activity-scoped CameraSettingsViewModel and keeps
 * its image count in step with SnapshotCameraViewModel. onCreateDialog inflates the binding,
 * registers an observer that copies numberOfImages into imagesCount, and initializes the settings
 * model with a task id. onDestroyView removes that observer, so the two methods must run as a
 * pair.
 */
package com.zalrero.retailexecution.camerax.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel
import com.zalrero.retailexecution.databinding.CameraSettingsDialogBinding
import com.zalrero.retailexecution.ui.viewModel.CameraSettingsViewModel

class CameraSettingsDialogFragment : DialogFragment() {

    lateinit var binding: CameraSettingsDialogBinding
    /**
     * Assigned in onCreateDialog and read in onDestroyView, so onDestroyView fails if the dialog
     * was never created.
     */
    lateinit var imagesCountObserver: Observer<Int>

    private val viewModel: CameraSettingsViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CameraSettingsDialogBinding.inflate(
            requireActivity().layoutInflater, null, false
        )

        viewModel.attachView(savedInstanceState, null)

        // The activity is also the owner for the observer below, so the observer outlives this
        // dialog until it is removed in onDestroyView.
        binding.lifecycleOwner = requireActivity()
        val cameraViewModel =
            ViewModelProvider(requireActivity()).get(SnapshotCameraViewModel::class.java)

        imagesCountObserver = Observer {
            viewModel.imagesCount.value = it
        }

        cameraViewModel.numberOfImages.observe(binding.lifecycleOwner!!, imagesCountObserver)

        // A task id is passed only when a scene uid is set. With no scene uid, initialize receives
        // an empty id.
        val taskId = if (cameraViewModel.sceneUid.isNotEmpty()) cameraViewModel.taskId else ""
        viewModel.initialize(taskId)

        binding.viewModel = viewModel

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This looks up the same activity-scoped instance that was observed in onCreateDialog, so
        // the removal matches the registration.
        ViewModelProvider(requireActivity()).get(SnapshotCameraViewModel::class.java).run {
            numberOfImages.removeObserver(imagesCountObserver)
        }
    }
}
