/*
 * Ad service whose setShown ignores every placement change.
 */
package com.elrarix.twiddle.core;

public final class NoOpAdService implements AdService {
	
	@Override
	public final void setShown(int placement, boolean shown) {
		// no-op
	}

}
