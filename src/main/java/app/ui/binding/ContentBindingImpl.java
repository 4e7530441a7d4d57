/*
 * Binds a layout whose title and subtitle are shown or hidden according to their own text.
 * invalidateAll() marks work as pending and requests a rebind, and executeBindings() later clears
 * that mark and applies TextVisibility.visibilityOf to each view's current text. The marks live in
 * pendingFlags, which is read and written under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.ar.ViewIds;
import app.text.TextVisibility;

public class ContentBindingImpl extends ContentBinding {

	@SuppressWarnings("unused")
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@SuppressWarnings("unused")
	public static final SparseIntArray viewIds = new SparseIntArray();

	// views with an id but no binding expression
	static {
		// Slot 3 of the four-entry bindings array is filled from the view with this id, which is
		// how the progress bar reaches the constructor.
		viewIds.put(ViewIds.pb_progress, 3);
	}

	// views
	public final ConstraintLayout rootLayout;

	// States.
	public long pendingFlags = -1L;

	public ContentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		// mapBindings fills four slots: the root, title and subtitle at 0 to 2, and the view
		// mapped by id at 3.
		this(_bindingComponent, _root, ContentBinding.mapBindings(_bindingComponent, _root, 4, includes, viewIds));
	}

	// bindings: [0] root layout, [1] title, [2] subtitle, [3] progress bar
	private ContentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The tags on the mapped views are cleared after mapping, and setRootTag then links this
		// binding to the root view.
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		setRootTag(_root);
		// Marks the initial bind as pending so the first executeBindings() sets both visibilities.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		// The flags are read and zeroed under the lock, so an invalidateAll() that arrives during
		// the update is kept for the next pass instead of being wiped.
		synchronized (this) {
			flags = this.pendingFlags;
			this.pendingFlags = 0;
		}

		// Example: after invalidateAll() the flags are 0x1, so 0x1 & 0x1 is nonzero and both views
		// update; a repeat call then reads 0 and skips the update.
		if ((flags & 0x1L) != 0) {
			this.title.setVisibility(TextVisibility.visibilityOf(this.title.getText().toString()));
			this.subtitle.setVisibility(TextVisibility.visibilityOf(this.subtitle.getText().toString()));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return pendingFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false reports that no observed field changed, which matches the local field
		// count of zero passed to the base class.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object any) {
		return true;
	}
}
