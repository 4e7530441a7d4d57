/*
 * Declares the base binding for a layout with a title and a subtitle. It exposes both text views
 * as final fields that are set once, from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

	public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbprogress, TextView subtitle, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.title = title;
		this.subtitle = subtitle;
	}

	public final TextView title;
	public final TextView subtitle;
}
