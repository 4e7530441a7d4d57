/*
 * Shows a full-screen coaching dialog with an orbiting icon animation, then marks the
 * activity-scoped view model ready for capture. The back key and outside taps cannot close the
 * dialog. In onCreateDialog, a one-shot CountDownTimer built from the timeout in the arguments
 * dismisses the dialog when it finishes. onDestroyView cancels any timer that was created and also
 * sets readyForCapture, so capture is enabled whether the timer ends or the view is torn down
 * first.
 */
package app.camera.mapping

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.WindowManager
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.zalrero.retailexecution.R
import app.ar.camera.OrbitAnimation
import app.camera.databinding.ArCameraCoachingDialogBinding

// Coaching dialog fragment to show coaching tips
internal class CoachingDialogFragment() : DialogFragment() {
    // The timeout rides in the arguments, so the system can re-create the dialog after a rotation
    // or a process restore through the no-argument constructor.
    constructor(coachingTimeoutInMiliSeconds: Long) : this() {
        arguments = Bundle().apply { putLong("coaching_timeout", coachingTimeoutInMiliSeconds) }
    }
    private val coachingTimeoutInMiliSeconds: Long
        get() = requireArguments().getLong("coaching_timeout")
    private lateinit var binding: ArCameraCoachingDialogBinding
    private val viewModel: CameraViewModel by activityViewModels()

    private var countDownTimer: CountDownTimer? = null
    private var animation: OrbitAnimation? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ArCameraCoachingDialogBinding.inflate(requireActivity().layoutInflater, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = requireActivity()
        val builder = AlertDialog.Builder(requireActivity(), R.style.FullScreenDialogStyle)
        builder.setView(binding.root)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // Returns true only for the back key's ACTION_UP, so that release is consumed; other keys
        // fall through to the dialog.
        alertDialog.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP }
        alertDialog.window?.also {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Interval and total are equal, so onTick has no work and only onFinish matters: a 5000 ms
        // timeout fires onFinish once, after about 5 seconds.
        countDownTimer = object : CountDownTimer(coachingTimeoutInMiliSeconds, coachingTimeoutInMiliSeconds) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The allowing-state-loss variant does not throw if the timer fires after the host
                // activity has saved its state.
                dismissAllowingStateLoss()
                viewModel.readyForCapture.value = true
            }
        }.also { it.start() }
        binding.iconView?.apply {
            this.clearAnimation()
            // The field keeps a reference to the running animation; it repeats forever at 2500 ms
            // per orbit, with a 1000 ms start offset.
            this@CoachingDialogFragment.animation = OrbitAnimation(this).also {
                it.repeatCount = Animation.INFINITE
                it.duration = 2500
                it.startOffset = 1000
                this.startAnimation(it)
            }
        }
        return alertDialog
    }

    override fun onDestroyView() {
        // Cancelling stops onFinish from running later, so readyForCapture is set here instead.
        countDownTimer?.also {
            it.cancel()
            viewModel.readyForCapture.value = true
        }
        binding.iconView?.clearAnimation()
        super.onDestroyView()
    }
}
