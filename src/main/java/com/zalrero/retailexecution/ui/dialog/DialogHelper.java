/*
 * Builds and shows non-cancelable alert dialogs with a shared style and localized button labels,
 * and styles the buttons when each dialog appears. Callers reach it through a lazily created
 * shared instance. Every showInfoDialog variant builds a dialog, hands it to show, and returns it
 * so the caller can keep or dismiss it. The variants differ in which buttons exist and how clicks
 * reach the given listener.
 */
package com.zalrero.retailexecution.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.ui.dialog.CancelClickListener;
import app.ui.dialog.DismissClickListener;
import app.ui.dialog.OkClickListener;
import app.ui.dialog.OkDialogClickListener;
import app.ui.dialog.OkDialogListener;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

    @Deprecated
    public class DialogHelper {

        public static DialogHelper instance;

        /**
         * Created on the first call and reused afterwards.
         */
        public static DialogHelper getInstance() {
            if (instance == null) {
                instance = new DialogHelper();
            }

            return instance;
        }

        /**
         * The show listener is attached before show() because the dialog's buttons can only be
         * fetched and styled once the dialog has been shown.
         */
        private void show(final AlertDialog alertDialog) {
            alertDialog.setOnShowListener(dialog -> {
                int sdkInt = Build.VERSION.SDK_INT;
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextAppearance(R.style.MainBtn);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextAppearance(R.style.MainBtnCancel);
            });

            alertDialog.show();
        }

        /**
         * Single OK button with no click listener, so tapping it only closes the dialog.
         * setCancelable(false) keeps back presses and outside taps from closing it.
         */
        public AlertDialog showInfoDialog(Context context, String title, String message) {
            final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(AnyExtensionsKt.localize(R.string.ok), null)
                    .setCancelable(false)
                    .create();

            show(alertDialog);

            return alertDialog;
        }

        /**
         * Shows an info dialog with two button: Ok and Cancel
         */
        public AlertDialog showInfoDialog(Context context, String title, String message, OnDialogClickListener onDialogClickListener) {
            // Cancel uses DismissClickListener, which is not given onDialogClickListener, so only
            // OK reaches the listener and onCancelClick is never called from here.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(AnyExtensionsKt.localize(R.string.ok), new OkDialogListener(onDialogClickListener))
                    .setCancelable(false)
                    .setNegativeButton(AnyExtensionsKt.localize(R.string.cancel_action), DismissClickListener.INSTANCE)
                    .create();

            show(alertDialog);
            return alertDialog;
        }

        /**
         * OK-only dialog whose button reaches the listener through OkDialogClickListener.
         */
        public AlertDialog showInfoDialog(Context context, String title, String message, OnOkDialogClickListener onDialogClickListener) {
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(AnyExtensionsKt.localize(R.string.ok), new OkDialogClickListener(onDialogClickListener))
                    .setCancelable(false)
                    .create();

            show(alertDialog);

            return alertDialog;
        }

        /**
         * Unlike the other variants, the title, message and both button labels pass through
         * localize with the context. An empty title leaves the dialog without one. OK and Cancel
         * wrap the same listener.
         */
        public AlertDialog showInfoDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, OnDialogClickListener onDialogClickListener) {
            title = AnyExtensionsKt.localize(context, title);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
            if (!TextUtils.isEmpty(title)) {
                alertDialogBuilder.setTitle(title);
            }
            AlertDialog alertDialog = alertDialogBuilder.setMessage(AnyExtensionsKt.localize(context, message))
                    .setPositiveButton(AnyExtensionsKt.localize(context, positiveButtonText), new OkClickListener(onDialogClickListener))
                    .setCancelable(false)
                    .setNegativeButton(AnyExtensionsKt.localize(context, negativeButtonText), new CancelClickListener(onDialogClickListener))
                    .create();

            show(alertDialog);
            return alertDialog;
        }
    }
