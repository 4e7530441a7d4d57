/*
 * Dialog that shows a caller-chosen layout in a centered, content-sized full-screen window, with
 * setters that fill optional views found by fixed ids. Each setter does nothing when the layout
 * lacks its view, and hides the view when given empty or null text. This lets one class serve
 * layouts with or without an icon, title, message or buttons.
 */
package com.zalrero.retailexecution.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrero.retailexecution.R;

public class TraxDialog extends Dialog {
    public TraxDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);

        // initialize window
        Window window = getWindow();
        // Applied after setContentView. The window wraps its content instead of filling the
        // screen.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setFlags(flags, flags);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setIcon(int resourceId) {
        ImageView imageView = (ImageView)findViewById(R.id.iv_icon);
        if (imageView != null) {
            // Any exception leaves the icon INVISIBLE, still taking up its space.
            try {
                imageView.setImageResource(resourceId);
                imageView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * An empty or null message is GONE, so it takes no space.
     */
    public void setMessage(String message) {
        TextView textView = (TextView) findViewById(R.id.tr_dialog_msg);
        if (textView != null) {
            if (!TextUtils.isEmpty(message)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(message);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty or null text hides the button with GONE and leaves its listener unset.
     * setPositiveButton below follows the same rule.
     */
    public void setNegativeButton(String text, View.OnClickListener onClickListener) {
        Button textView = (Button)findViewById(R.id.tr_neg_btn);
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                textView.setOnClickListener(onClickListener);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        Button textView = (Button)findViewById(R.id.tr_pos_btn);
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                textView.setOnClickListener(onClickListener);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * String arguments pick this overload over Dialog.setTitle(CharSequence). An empty title
     * becomes INVISIBLE rather than GONE, so the title row keeps its height, unlike an empty
     * message.
     */
    public void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.tr_dialog_title);
        if (textView != null) {
            if (!TextUtils.isEmpty(title)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
