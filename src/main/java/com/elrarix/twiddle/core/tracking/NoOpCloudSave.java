/*
 * CloudSave that does nothing: save stores nothing and load never invokes its callback.
 */
package com.elrarix.twiddle.core.tracking;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Trivial implementation of {@link CloudSave}.
 */
public final class NoOpCloudSave implements CloudSave {
	@Override
	public final void save() {
		//
	}

	@Override
	public final void load(final Callback callback) {
		//
	}
}
