/*
 * Shows a full-screen store area picker that can't be cancelled. Its list comes from the
 * activity-scoped CameraStoreAreaFragmentViewModel. onCreateDialog inflates the binding and builds
 * the window. onActivityCreated then attaches the adapter and the OK handler, so it depends on the
 * binding already existing. Tapping an item stores the adapter's selection in selectedArea. OK
 * saves that area, closes the dialog and notifies SnapshotCameraViewModel.
 */
package com.zalrero.retailexecution.camerax.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrero.retailexecution.camerax.adapter.StoreAreaRecyclerAdapter
import com.zalrero.retailexecution.camerax.viewmodel.CameraStoreAreaFragmentViewModel
import com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel
import com.zalrero.retailexecution.databinding.CameraStoreAreaFragmentBinding

class StoreAreaCameraFragment : DialogFragment() {

    lateinit var binding: CameraStoreAreaFragmentBinding
    lateinit var adapter: StoreAreaRecyclerAdapter

    private val viewModel: CameraStoreAreaFragmentViewModel by activityViewModels()
    private val cameraViewModel: SnapshotCameraViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel

        // The current selectedArea id, which is null when nothing is selected, is handed to the
        // adapter as its initial choice. This lets a recreated dialog show the stored selection.
        adapter = StoreAreaRecyclerAdapter(
            requireContext(),
            viewModel.storeAreas,
            viewModel.selectedArea.get()?.id
        )
        // On each item click, the adapter's selected location is read back and written into the
        // observable field that the binding uses.
        adapter.registerItemSelectedCallback(View.OnClickListener {
            viewModel.selectedArea.set(adapter.getSelectedLocation())
        })

        binding.rvSnapshotStoreAreaList.adapter = adapter
        // The area is saved before the dialog is dismissed and before the camera model is told
        // that an area was inserted.
        binding.tvStoreAreaOk.setOnClickListener {
            viewModel.saveArea()
            dismiss()
            cameraViewModel.onStoreAreaInserted()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CameraStoreAreaFragmentBinding.inflate(
            requireActivity().layoutInflater, null, false
        )
        // The layout manager is set here so the list is ready before the adapter is attached in
        // onActivityCreated.
        binding.rvSnapshotStoreAreaList.layoutManager = LinearLayoutManager(binding.root.context)

        val builder = AlertDialog.Builder(requireActivity())

        builder.setView(binding.root)
        // The back key, touch outside and key release handling all keep the dialog open, so the OK
        // button is the only way to close it.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Consume the back key release so it does not reach the dialog
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP
        }
        return dialog
    }

    /**
     * The dialog exists by onStart, so its window can be resized here. It is stretched to fill the
     * screen, and the transparent background lets the inflated layout draw its own background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
