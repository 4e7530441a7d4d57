/*
 * Shows a modal progress dialog whose title and message come from fragment arguments set by
 * newInstance. onCreateDialog inflates a data-binding layout and applies one Roboto Medium
 * typeface to both texts. It then wraps them in a non-cancelable AlertDialog that also ignores
 * outside touches and swallows the back key through BackKeyListener.
 */
package app.ui.progress

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import app.R
import app.ui.binding.ContentBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

/**
 * Fragment-based dialog showing a modal progress indicator.
 * Non-cancelable and does not close on outside touches or back press.
 */
class ProgressDialogFragment: DialogFragment() {

    companion object Companion {
        /** Creates a dialog instance with [title] and [message] text. */
        fun newInstance(message: String, title: String): ProgressDialogFragment {
            val dialog = ProgressDialogFragment()
            val args = Bundle().apply {
                putString("TITLE_KEY", title)
                putString("BODY_KEY", message)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires an attached activity and arguments from newInstance, and either one missing
        // makes a !! throw NullPointerException.
        val activity: Activity = this.activity!!
        val binding = DataBindingUtil.inflate<ContentBinding>(activity.layoutInflater, R.layout.dialog_progress, null, false)
        binding.title.text = arguments!!.getString("TITLE_KEY")
        binding.subtitle.text = arguments!!.getString("BODY_KEY")
        // The font is loaded from assets again on every onCreateDialog call.
        val typeface = Typeface.createFromAsset(binding.subtitle.context.assets, "roboto/Roboto-Medium.ttf")
        binding.title.typeface = typeface
        binding.subtitle.typeface = typeface
        val builder = AlertDialog.Builder(this.activity!!)
            .setView(binding.root)
            .setCancelable(false)
        val result = builder.create()

        result.setCanceledOnTouchOutside(false)
        result.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Asks for the soft keyboard to be shown when the dialog's window gets focus.
        result.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        result.setOnKeyListener(ProgressDialogFragment.BackKeyListener);
        return result
    }

    /**
     * Consumes the released back key so the dialog cannot be dismissed with it.
     */
    object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
           // Other actions of this key, and all other keys, return false and are handled as usual.
           if ((keyCode == 4)) {
               if ((event!!.action == 1)) {
                   return true }
            }
            return false
        }
    }

}
