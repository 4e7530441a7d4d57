/*
 * Hosts a settings icon in the camera screen. Each tap on the icon shows a new
 * CameraSettingsDialogFragment on the activity's fragment manager.
 */
package com.zalrero.retailexecution.camerax.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zalrero.retailexecution.R

class CameraSettingsPlaceHolderFragment : Fragment() {

    companion object {
        /**
         * Tag under which the settings dialog is added to the activity's fragment manager.
         */
        const val CAMERA_SETTINGS_DIALOG_FRAGMENT_TAG = "cameraSettings"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_camera_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is shown through the activity's manager rather than this fragment's child
        // manager, which matches the activity-scoped view models it uses.
        requireView().findViewById<ImageView>(R.id.settings_icon)!!.setOnClickListener {
            CameraSettingsDialogFragment()
                .show(requireActivity().supportFragmentManager, CAMERA_SETTINGS_DIALOG_FRAGMENT_TAG)
        }
    }
}
