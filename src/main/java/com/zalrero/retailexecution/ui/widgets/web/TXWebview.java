/*
 * Extends WebView only to change what the soft keyboard is told about focused page inputs; the
 * three constructors pass straight through.
 */
package com.zalrero.retailexecution.ui.widgets.web;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

public class TXWebview extends WebView {
	public TXWebview(Context context) {
		super(context);
	}

	public TXWebview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TXWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Numeric inputs get the decimal flag so the keyboard offers a decimal separator
	@Override 
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) { 
		InputConnection connection = super.onCreateInputConnection(outAttrs);
		int imeActions = outAttrs.inputType;
		// The test masks with the class value, so any input type whose bits include it passes, and
		// the flag goes into the attributes the keyboard reads after this returns.
		if ((imeActions & InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER)
			outAttrs.inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
		return connection;
	} 
}
