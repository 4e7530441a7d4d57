/*
 * Shows a modal terms dialog with two inline links, built from a localized string whose link texts
 * are wrapped in braces. Both buttons cast the host activity to Result and hand control back to
 * it. Accept first starts a background PUT request. Log out sends no request.
 */
package com.zalrero.retailexecution.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.databinding.FragmentTermsAndConditionsDialogBinding
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.extension.localize
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.SingleSource
import retrofit2.http.Headers
import retrofit2.http.PUT

class TermsAndConditionsDialogFragment : DialogFragment() {

    /**
     * Link colour, read from the application context when the fragment instance is created, so no
     * attached context is needed for it.
     */
    val color = ContextCompat.getColor(TXApp.appContext, R.color.purply)

    /**
     * Marks one range as a link: clickable, underlined and coloured. The start index is inclusive
     * and the end index is exclusive.
     */
    private fun setSpans(builder: SpannableStringBuilder, start: Int, end: Int, clickableSpan: ClickableSpan) {
        builder.apply {
            setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ui = FragmentTermsAndConditionsDialogBinding.inflate(requireActivity().layoutInflater, null, false)
        val text = requireContext().localize(R.string.t_and_c_checkbox_2020)
        // The string must hold two brace pairs. Indices are read on the raw text, then shifted by
        // the braces removed before each point. For "A {B} C {D}", terms runs from 2 to 4-1=3,
        // giving "B". Policy runs from 8-2=6 to 10-3=7, giving "D" in "A B C D".
        val termsLinkStart = text.indexOf('{')
        val termsLinkEnd = text.indexOf('}') - 1
        val policyLinkStart = text.lastIndexOf('{') - 2
        val policyLinkEnd = text.lastIndexOf('}') - 3
        val builder = SpannableStringBuilder()
            .append(
                text
                    .replace("{", "")
                    .replace("}", "")
            )
        // Each link opens its page in whatever app handles ACTION_VIEW for that URI.
        setSpans(builder, termsLinkStart, termsLinkEnd, clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://vendor.example/terms-of-use/")))
            }
        })
        setSpans(builder, policyLinkStart, policyLinkEnd, clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://vendor.example/privacy-policy/")))
            }
        })
        ui.tvCheckboxMessage.run {
            setText(builder)
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Dismisses first, then asks the host activity to log out.
        ui.tvLogOut.setOnClickListener {
            dismiss()
            (requireActivity() as Result).logoutTermsAndConditions()
        }
        ui.tvAccept.setOnClickListener {
            // Starts the sign request on the io scheduler and does not wait for it. The dialog is
            // dismissed and the host is told of acceptance at once, so a failed request is only
            // printed.
            Single.just(0)
                .subscribeOn(Schedulers.io())
                .flatMap(Function<Int, SingleSource<out Any>> {
                    RetroUtils.client(GdprSignRequest::class.java, RetroUtils.getMobileUrlPrefix(), true, null).dispatch()
                })
                .subscribe(Consumer<Any> {
                    // The dialog is dismissed whatever the response
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })
            dismiss()
            (requireActivity() as Result).acceptTermsAndConditions()
        }
        // setCancelable(false), the touch-outside flag and the key listener keep the dialog open
        // until a button is pressed. The listener consumes back-key release events.
        return AlertDialog.Builder(requireActivity())
            .setView(ui.root)
            .setCancelable(false)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                setOnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
                }
            }
    }

    /**
     * Retrofit endpoint: a PUT with no body, built by RetroUtils on the mobile URL prefix.
     */
    interface GdprSignRequest {
        @Headers("Content-Type: application/json")
        @PUT("gdpr-signing")
        fun dispatch(): Single<Any>
    }

    /**
     * Must be implemented by the hosting activity. Each button casts requireActivity() to this
     * type, so any other host throws ClassCastException.
     */
    interface Result {
        fun acceptTermsAndConditions()
        fun logoutTermsAndConditions()
    }
}
