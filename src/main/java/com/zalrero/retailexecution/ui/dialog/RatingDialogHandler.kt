/*
 * Decides whether to prompt for an app rating and runs the follow-up flow. show() first checks
 * canRate(), which in production requires a Play Store install and then needs either the stored
 * canRate flag or at least RATE_NUMBER_OF_VISITS counted visits. The star dialog's callbacks pass
 * the picked rating to ratingSelected, which arms OK. OK sends 4–5 stars to a store prompt and 1–3
 * stars to a feedback prompt, and dismissing without OK reschedules. Rating is switched off by
 * setting the visit count to the -1 sentinel, which stops counting until enableRating resets it to
 * 0.
 */
package com.zalrero.retailexecution.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants.RatingAction
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.TXJobManager
import com.zalrero.retailexecution.util.Environment
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.showDialog
import com.codemybrainsout.ratingdialog.RatingDialog

open class RatingDialogHandler(val context: Context) {

    private val preferences = Preferences()

    /**
     * Keeps the rating picked so far and records whether OK was used, so that the dismiss listener
     * can tell OK apart from backing out.
     */
    private open class RateUsDialog(context: Context, builder: RatingDialog.Builder) : RatingDialog(context, builder) {
        var rating = 0
        lateinit var tvOk: TextView
        private var rated = false

        override fun onClick(v: View?) {
            if (v?.id == R.id.dialog_rating_button_positive) {
                // Set before dismiss() so that the dismiss listener from onCreate sees it and
                // skips the back-out path.
                rated = true
                val dialogHandler = RatingDialogHandler(context)

                when (rating) {
                    4, 5 -> {
                        dismiss()
                        dialogHandler.showRateUs()
                    }

                    in 1..3 -> {
                        dismiss()
                        dialogHandler.showFeedback()
                        // A low rating defers the next prompt by RATE_RESCHEDULE_MONTHS right
                        // away, whereas a high rating defers only if the store prompt is
                        // cancelled.
                        dialogHandler.scheduleRatingJob()
                    }
                    else -> {
                    }
                }
                // Tracked on every OK tap, including a rating of 0, which matches neither branch
                // and leaves the dialog open.
                MixpanelFunctions.trackRating(rating)
                LogsFunctions.logRatingDisplayed(rating)
            } else {
                super.onClick(v)
            }
        }

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            tvOk = findViewById<View>(R.id.dialog_rating_button_positive) as TextView
            // OK starts disabled until ratingSelected receives a rating above 0.
            tvOk.isClickable = false

            // Fires on every dismissal, including those that onClick triggers. The rated flag
            // limits rescheduling by RATE_RESCHEDULE_MONTHS_DISMISS and the logging of a 0 rating
            // to closes without OK.
            setOnDismissListener {
                if (!rated) {
                    RatingDialogHandler(context).scheduleRatingJob(RATE_RESCHEDULE_MONTHS_DISMISS)
                    MixpanelFunctions.trackRatingActions(RatingAction.Back)
                    MixpanelFunctions.trackRating(0)
                    LogsFunctions.logRatingDisplayed(0)
                }
            }
        }
    }

    fun show() {
        if (!canRate()) {
            return
        }

        val builder = RatingDialog.Builder(context)
        builder.icon(ContextCompat.getDrawable(context, R.drawable.rate_us_logo_icon))
        builder.session(1)
        // Both threshold callbacks call ratingSelected in the same way, so the 4–5 versus 1–3
        // split is decided only in RateUsDialog.onClick.
        builder.threshold(4f)
        builder.title(localize(R.string.rate_us_question_body))
        builder.titleTextColor(R.color.black)
        builder.positiveButtonText(context.localize(R.string.ok).toUpperCase())
        builder.positiveButtonTextColor(R.color.greyish)
        builder.ratingBarColor(R.color.orangey_yellow)
        builder.onRatingChanged(object : RatingDialog.Builder.RatingDialogListener {
            override fun onRatingSelected(rating: Float, fromUser: Boolean) {}
        })
        builder.onThresholdCleared(object : RatingDialog.Builder.RatingThresholdClearedListener {
            override fun onThresholdCleared(dialog: RatingDialog?, rating: Float, fromUser: Boolean) {
                // The cast holds because this builder is only handed to RateUsDialog. toInt
                // truncates, so a 3.5 would become 3.
                ratingSelected(dialog as RateUsDialog, rating.toInt())
            }
        })
        builder.onThresholdFailed(object : RatingDialog.Builder.RatingThresholdFailedListener {
            override fun onThresholdFailed(dialog: RatingDialog?, rating: Float, fromUser: Boolean) {
                ratingSelected(dialog as RateUsDialog, rating.toInt())
            }
        })

        RateUsDialog(context, builder).show()
    }

    private fun ratingSelected(rateUsDialog: RateUsDialog, rating: Int) {
        // Zero stars keeps OK unclickable and greyish, and any positive rating enables it and
        // recolours it.
        val enableOk = rating > 0
        rateUsDialog.tvOk.apply {
            isClickable = enableOk
            setTextColor(ContextCompat.getColor(context, if (enableOk) R.color.purply else R.color.greyish))
        }
        rateUsDialog.rating = rating
    }

    private fun openPlaystore(context: Context) {
        try {
            // Tries the market: scheme first and falls back to the web listing when no activity
            // handles that scheme.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
        }
    }

    private fun showFeedback() {
        DialogFactory.getBuilder(context)
            .setTitle("")
            .setLocalizedMessage(R.string.send_feedback)
            .setLocalizedPositive(R.string.send_feedback) {
                GeneralUtils.sendFeedback(context)
                MixpanelFunctions.trackRatingActions(RatingAction.SendFeedback)
            }
            .setLocalizedNegative(R.string.cancel_action) {
                MixpanelFunctions.trackRatingActions(RatingAction.CancelSendFeedback)
            }
            .showDialog()
    }

    fun showRateUs() {
        DialogFactory.getBuilder(context)
            .setTitle("")
            .setLocalizedMessage(R.string.rate_us_store_body)
            .setLocalizedPositive(R.string.rate_us_action) {
                openPlaystore(context)
                // Going to the store ends prompting with no job scheduled.
                disableRating()
                MixpanelFunctions.trackRatingActions(RatingAction.RateUs)
            }
            .setLocalizedNegative(R.string.cancel_action) {
                scheduleRatingJob()
                MixpanelFunctions.trackRatingActions(RatingAction.CancelRateUs)
            }
            .showDialog()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun scheduleRatingJob(months: Int = RATE_RESCHEDULE_MONTHS) {
        TXJobManager.scheduleRatingJob(months)
        // After this, canRate() returns false until enableRating runs and visits again reach
        // RATE_NUMBER_OF_VISITS.
        disableRating()
    }

    companion object {
        const val RATE_RESCHEDULE_MONTHS = 4
        const val RATE_RESCHEDULE_MONTHS_DISMISS = 1
        const val RATE_NUMBER_OF_VISITS = 5

        const val NUMBER_OF_VISITS_NOT_TO_INCREASE = -1
        private val preferences = Preferences()

        @JvmStatic
        fun enableRating() {
            preferences.numberOfVisits = 0
            LogsFunctions.logRatingEnabled()
        }

        @JvmStatic
        fun increaseNumberOfVisits() {
            val i = preferences.numberOfVisits

            // The -1 sentinel from disableRating blocks counting, while any count of 0 or more is
            // incremented. For example, 4 becomes 5, which is enough for canRate().
            if (i > NUMBER_OF_VISITS_NOT_TO_INCREASE) {
                preferences.numberOfVisits = i + 1
            }
        }
    }

    private fun disableRating() {
        preferences.canRate = false
        preferences.numberOfVisits = NUMBER_OF_VISITS_NOT_TO_INCREASE
    }

    private fun canRate(): Boolean {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        val preferences = Preferences()

        // In production, rating is allowed only when com.android.vending, the Play Store,
        // installed the app, and other environments skip this check.
        if (preferences.environment == Environment.PROD
            && !(!installerPackageName.isNullOrEmpty() && installerPackageName == "com.android.vending")) {
            return false
        }

        if (preferences.canRate) {
            return true
        }

        if (preferences.numberOfVisits >= RATE_NUMBER_OF_VISITS) {
            // Latches the flag so that later calls return true at the check above.
            preferences.canRate = true
            return true
        }

        return false
    }
}
