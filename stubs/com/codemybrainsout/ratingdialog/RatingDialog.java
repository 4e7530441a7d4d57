// Stand-in for com.codemybrainsout.ratingdialog.RatingDialog (the rating dialog library, whose
// support-library build can't be used here): a small AppCompatDialog with an icon, a title, a star
// bar and a positive button, with the Builder members and listeners the app calls. The positive
// button carries the app's R.id.dialog_rating_button_positive, as the library's merged id would.
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public class RatingDialog extends AppCompatDialog implements View.OnClickListener {

    private static final String PREFS = "RatingDialog";
    private static final String SESSION_COUNT = "session_count";

    private final Context context;
    private final Builder builder;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.context = context;
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        if (builder.drawable != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.drawable);
            root.addView(icon);
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        if (builder.titleTextColor != 0) {
            title.setTextColor(ContextCompat.getColor(context, builder.titleTextColor));
        }
        root.addView(title);

        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor)));
        }
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(ratingBar, wrap);

        TextView positive = new TextView(context);
        positive.setId(com.zalrero.retailexecution.R.id.dialog_rating_button_positive);
        positive.setText(builder.positiveText);
        positive.setPadding(padding, padding, padding, padding);
        if (builder.positiveTextColor != 0) {
            positive.setTextColor(ContextCompat.getColor(context, builder.positiveTextColor));
        }
        positive.setOnClickListener(this);
        root.addView(positive, wrap);
        setContentView(root);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            boolean cleared = rating >= builder.threshold;
            if (builder.ratingDialogListener != null) {
                builder.ratingDialogListener.onRatingSelected(rating, cleared);
            }
            // When no threshold listener is set, this stub does nothing. By default the library
            // opens the app's store page on a cleared threshold and a feedback form on a failed
            // one.
            if (cleared) {
                if (builder.ratingThresholdClearedListener != null) {
                    builder.ratingThresholdClearedListener.onThresholdCleared(this, rating, true);
                }
            } else if (builder.ratingThresholdFailedListener != null) {
                builder.ratingThresholdFailedListener.onThresholdFailed(this, rating, false);
            }
        });
    }

    /** The positive button (and any other view routed here) closes the dialog. */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    /** Shows the dialog on every session-th call (every call for a session of 1). */
    @Override
    public void show() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(SESSION_COUNT, 0) + 1;
        if (count >= builder.session) {
            prefs.edit().putInt(SESSION_COUNT, 0).apply();
            super.show();
        } else {
            prefs.edit().putInt(SESSION_COUNT, count).apply();
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;
        private int session = 1;
        private float threshold = 1f;
        private String title;
        private int titleTextColor;
        private String positiveText;
        private int positiveTextColor;
        private int ratingBarColor;
        private RatingDialogListener ratingDialogListener;
        private RatingThresholdClearedListener ratingThresholdClearedListener;
        private RatingThresholdFailedListener ratingThresholdFailedListener;

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingThresholdClearedListener {
            void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }

        public interface RatingThresholdFailedListener {
            void onThresholdFailed(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder icon(Drawable drawable) { this.drawable = drawable; return this; }

        public Builder session(int session) { this.session = session; return this; }

        public Builder threshold(float threshold) { this.threshold = threshold; return this; }

        public Builder title(String title) { this.title = title; return this; }

        /** A colour resource id. */
        public Builder titleTextColor(int titleTextColor) { this.titleTextColor = titleTextColor; return this; }

        public Builder positiveButtonText(String positiveText) { this.positiveText = positiveText; return this; }

        /** A colour resource id. */
        public Builder positiveButtonTextColor(int color) { this.positiveTextColor = color; return this; }

        /** A colour resource id. */
        public Builder ratingBarColor(int ratingBarColor) { this.ratingBarColor = ratingBarColor; return this; }

        public Builder onRatingChanged(RatingDialogListener listener) { this.ratingDialogListener = listener; return this; }

        public Builder onThresholdCleared(RatingThresholdClearedListener listener) { this.ratingThresholdClearedListener = listener; return this; }

        public Builder onThresholdFailed(RatingThresholdFailedListener listener) { this.ratingThresholdFailedListener = listener; return this; }
    }
}
