/*
 * Returns the Context held by ContextHolder and throws NullPointerException if it is null. Every
 * context-based factory in the component depends on this one.
 */
package app.di.module;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {

	public final ContextHolder module;

	public ContextFactory(ContextHolder module) {
		this.module = module;
	}

	@Override
	public Object get() {
		Context instance = module.getContext();
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
